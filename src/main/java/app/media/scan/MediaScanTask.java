package app.media.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the folders stored by the previous scan and hands them, one per path, to the callback.
 * videosOnly / imagesOnly keep only folders holding videos / images; hidden folders (a path part
 * starting with '.') are left out unless showHidden.
 */
public final class MediaScanTask extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final boolean videosOnly;
    public final boolean imagesOnly;
    public final boolean showHidden;
    public final Function1<ArrayList<MediaDirectory>, Unit> callback;

    public MediaScanTask(Context context, boolean videosOnly, boolean imagesOnly, boolean showHidden,
                         Function1<ArrayList<MediaDirectory>, Unit> callback) {
        super(0);
        this.context = context;
        this.videosOnly = videosOnly;
        this.imagesOnly = imagesOnly;
        this.showHidden = showHidden;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // A failed read counts as no stored folders, so the callback still runs.
        ArrayList<MediaDirectory> stored;
        try {
            stored = new ArrayList<>(AppPrefsProvider.getDirectoryDao(context).getAll());
        } catch (Exception e) {
            e.printStackTrace();
            stored = new ArrayList<>();
        }
        LinkedHashMap<String, MediaDirectory> byPath = new LinkedHashMap<>();
        for (MediaDirectory directory : stored) {
            if (videosOnly && (directory.types & 2) == 0) continue;
            if (imagesOnly && (directory.types & 1) == 0) continue;
            if (!showHidden && directory.path.contains("/.")) continue;
            if (!byPath.containsKey(directory.path)) {
                byPath.put(directory.path, directory);
            }
        }
        callback.invoke(new ArrayList<>(byPath.values()));
        return Unit.INSTANCE;
    }
}
