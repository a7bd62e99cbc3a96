/*
 * Reloads every media category from MediaDao into the view model's LiveData, then finds files with
 * identical content. Each list is published with postValue, which may be called from a background
 * thread, matching how DirectoriesHandler runs this object off the main thread. Duplicates are
 * found by reading every byte of every file from getAllFiles and taking an MD5 hex digest. Files
 * are then grouped by digest and only groups of two or more are kept; those are converted with
 * buildDuplicateGroups and posted to duplicateGroups. Run time grows with the total size of the
 * stored files.
 */
package app.media.scan;

import android.content.Context;


import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuplicateFinder extends Lambda<Unit> implements Function0<Unit> {
    public final MediaScanViewModel viewModel;

    public DuplicateFinder(MediaScanViewModel viewModel) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        reloadAllData();
        return Unit.INSTANCE;
    }

    public final void reloadAllData() {
        Context context = this.viewModel.context;
        Intrinsics.checkNotNull(context);
        List<MediaFile> audioFiles = AppPrefsProvider.getMediaDao(context).getByType(8);
        this.viewModel.audioMedia.postValue(audioFiles);
        Context context2 = this.viewModel.context;
        Intrinsics.checkNotNull(context2);
        List<MediaFile> videoFiles = AppPrefsProvider.getMediaDao(context2).getByType(2);
        this.viewModel.videoMedia.postValue(videoFiles);
        Context context3 = this.viewModel.context;
        Intrinsics.checkNotNull(context3);
        List<MediaFile> photoFiles = AppPrefsProvider.getMediaDao(context3).getByType(1);
        this.viewModel.photoMedia.postValue(photoFiles);
        Context context4 = this.viewModel.context;
        Intrinsics.checkNotNull(context4);
        List<MediaFile> otherFiles = AppPrefsProvider.getMediaDao(context4).getOtherFiles();
        this.viewModel.otherMedia.postValue(otherFiles);
        Context context5 = this.viewModel.context;
        Intrinsics.checkNotNull(context5);
        List<MediaFile> documentFiles = AppPrefsProvider.getMediaDao(context5).getByType(16);
        this.viewModel.documentMedia.postValue(documentFiles);
        Context context6 = this.viewModel.context;
        Intrinsics.checkNotNull(context6);
        // This list comes straight from the DAO and is posted separately from the content-hash
        // groups built below.
        List<MediaFile> duplicateFiles = AppPrefsProvider.getMediaDao(context6).getDuplicateFiles();
        this.viewModel.duplicateMedia.postValue(duplicateFiles);
        Context context7 = this.viewModel.context;
        Intrinsics.checkNotNull(context7);
        List<MediaFile> bigFiles = AppPrefsProvider.getMediaDao(context7).getBigFiles();
        this.viewModel.bigFileMedia.postValue(bigFiles);
        Context context8 = this.viewModel.context;
        Intrinsics.checkNotNull(context8);
        List<MediaFile> allFiles = AppPrefsProvider.getMediaDao(context8).getAllFiles();
        // Files are grouped by the MD5 hash of their content
        LinkedHashMap filesByHash = new LinkedHashMap();
        // filesByHash is a LinkedHashMap, so groups keep the order in which their first file
        // appears in getAllFiles.
        Iterator<MediaFile> it = allFiles.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MediaFile next = it.next();
            File file = new File(next.getPath());
            String hash;
            try {
                // A fresh digest is made for each file, so no hash state carries over between
                // files.
                MessageDigest instance = MessageDigest.getInstance("MD5");
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        // read returns -1 at end of stream; a return of 0 also ends the loop.
                        if (read <= 0) {
                            break;
                        }
                        instance.update(buffer, 0, read);
                    }
                } finally {
                    // Closed in finally so the file handle is released even when a read fails.
                    fileInputStream.close();
                }
                byte[] digest = instance.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest.digest()");
                int length = digest.length;
                // Two hex characters per byte, so the 16-byte MD5 digest gives a 32-character
                // string.
                StringBuffer stringBuffer = new StringBuffer(length * 2);
                int end = length + 0;
                if (end > 0) {
                    int index = 0;
                    do {
                        int nextIndex = index + 1;
                        byte value = digest[index];
                        char[] hexChars = HexDigits.digits;
                        // The high nibble indexes HexDigits.digits. For byte 0xA7, value & 240 is
                        // 0xA0, and shifting right by 4 gives index 10, while value & 15 gives
                        // index 7 for the low character.
                        char high = hexChars[(value & 240) >> 4];
                        char low = hexChars[value & 15];
                        stringBuffer.append(high);
                        stringBuffer.append(low);
                        index = nextIndex;
                    } while (index < end);
                }
                String hex = stringBuffer.toString();
                Intrinsics.checkNotNullExpressionValue(hex, "stringbuffer.toString()");
                hash = hex;
            } catch (Throwable ignored) {
                // A missing or unreadable file is skipped and never appears in any group.
                continue;
            }
            // A file whose digest was already seen joins that digest's list; a new digest starts a
            // one-element list.
            if (filesByHash.containsKey(hash)) {
                Object group = filesByHash.get(hash);
                Intrinsics.checkNotNull(group);
                ((ArrayList) group).add(next);
            } else {
                ArrayList group = new ArrayList();
                group.add(next);
                filesByHash.put(hash, group);
            }
        }
        MutableLiveData<List<DuplicateFileGroup>> duplicateGroups = this.viewModel.duplicateGroups;
        LinkedHashMap duplicates = new LinkedHashMap();
        Iterator it2 = filesByHash.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            // Single-file groups are dropped, so only content shared by two or more files is
            // reported.
            if (((ArrayList) entry.getValue()).size() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        duplicateGroups.postValue(MediaScanViewModel.buildDuplicateGroups(this.viewModel, duplicates));
    }
}
