/*
 * Types a file by the extension of its path, through case-insensitive lookups in fixed sets.
 * MediaDatabase.getMedia tries photo, video, audio and document in that order and gives type 32
 * when none matches.
 */
@file:JvmName("MediaUtils")

package app.media.scan

import java.util.Locale

// The media type of a file, by the extension of its path.
private val photoExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "dng", "svg")
private val videoExtensions = setOf("mp4", "mkv", "webm", "avi", "3gp", "3gpp", "mov", "m4v", "flv", "wmv", "ts")
private val audioExtensions = setOf("mp3", "wav", "wma", "ogg", "m4a", "opus", "flac", "aac", "amr", "mid", "midi")
private val documentExtensions = setOf(
    "txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps", "rtf", "csv", "epub", "odt", "ods", "odp"
)

/**
 * Only the last path segment is read, so a dot in a folder name is ignored: "Clip.MP4" gives
 * "mp4", and "README" gives "", which no set contains.
 */
private fun String.extension(): String = substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)

fun isPhoto(path: String): Boolean = path.extension() in photoExtensions

fun isVideo(path: String): Boolean = path.extension() in videoExtensions

fun isAudio(path: String): Boolean = path.extension() in audioExtensions

fun isDocument(path: String): Boolean = path.extension() in documentExtensions
