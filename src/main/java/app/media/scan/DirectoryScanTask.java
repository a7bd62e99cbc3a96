/*
 * Filters the media rows earlier scans stored for one folder by type and hands the list to the
 * callback, synchronously on the thread that calls invoke.
 */
package app.media.scan;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the files stored for the folder at path by earlier scans and hands them to the callback.
 * videosOnly / imagesOnly keep only videos / images.
 */
public final class DirectoryScanTask extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final String path;
    public final boolean videosOnly;
    public final boolean imagesOnly;
    public final Function1<ArrayList<MediaItem>, Unit> callback;

    public DirectoryScanTask(Context context, String path, boolean videosOnly, boolean imagesOnly,
                             Function1<ArrayList<MediaItem>, Unit> callback) {
        // Arity 0 matches Function0, so Kotlin can call this object as a no-argument function.
        super(0);
        this.context = context;
        this.path = path;
        this.videosOnly = videosOnly;
        this.imagesOnly = imagesOnly;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        ArrayList<MediaItem> media = new ArrayList<>();
        try {
            for (MediaFile file : AppPrefsProvider.getMediaDao(context).getByParent(path)) {
                // With both flags set no row passes, since a type cannot be both 2 and 1, and the
                // callback gets an empty list.
                if (videosOnly && file.getType() != 2) continue;
                if (imagesOnly && file.getType() != 1) continue;
                media.add(file);
            }
        } catch (Exception e) {
            // A failing read is only logged, so the callback still runs with the rows gathered so
            // far.
            e.printStackTrace();
        }
        callback.invoke(media);
        return Unit.INSTANCE;
    }
}
