/*
 * Callback that inserts, through one media DAO insertAll call, each MediaFile with a non-null path
 * from the given list that curMedia does not already contain.
 */
package app.media.scan


class NewMediaSaver(
    private val viewModel: MediaScanViewModel,
    private val curMedia: ArrayList<MediaFile>
) : (ArrayList<MediaItem>) -> Unit {
    override fun invoke(it: ArrayList<MediaItem>) {
        val newMedia = ArrayList<MediaFile>()
        for (i in it) {
            if (curMedia.contains(i)) continue
            if (i is MediaFile && i.path != null)
                newMedia.add(i)
        }

        AppPrefsProvider.getMediaDao(viewModel.context)
            .insertAll(newMedia)
    }

}
