/*
 * Lists the files of one media type, taken from the "media_type" intent extra, grouped into tabs
 * by their first-level folder under internal storage, and lets the user select rows and delete
 * them. initView picks the type, observes the matching live data of the shared MediaScanViewModel
 * and starts a load. Each emitted list goes to loadFiles, which rebuilds fileGroups and then calls
 * setupTabs; selecting a tab fills the adapter with that group's files. selectedItems, allSelected
 * and allTag are shared by the row listener, the tab listener, onResume and deleteSelected.
 * Deletion runs on a worker thread, edits fileGroups, and then either reloads the data or posts a
 * runnable back to the UI thread.
 */
package com.privevex.server.ctsunion.function.filemanager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseActivity
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
import app.base.ContextViewModel
import app.media.scan.AppPrefsProvider
import app.common.formatSize
import app.common.hideView
import app.common.showView
import app.dialog.ExitDialog
import app.filemanager.ClearSelectionRunnable
import app.filemanager.FileManagerDeleteListener
import app.filemanager.FileManagerRefreshTask
import app.filemanager.FreedSpaceRunnable
import app.filemanager.ItemActionListener
import app.filemanager.OtgDeviceLambda
import app.filemanager.SelectAllListener
import app.filemanager.SelectFirstTabRunnable
import app.filemanager.duplicate.ui.adapter.FileListAdapter
import app.filemanager.duplicate.ui.adapter.MediaListAdapter
import app.media.scan.DuplicateFileItem
import app.media.scan.MediaFile
import app.media.scan.MediaDataStore
import app.media.scan.MediaScanViewModel
import app.net.header.DeviceInfo
import app.popup.FullScreenDialog
import app.settings2.ThreadUtils
import app.toast.ContextUtils
import app.tracker.TrackerFacade
import app.ui.binding2.HeaderListBinding
import kotlin.properties.Delegates
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper

class FreFileManagerActivity : FreBaseActivity<ContextViewModel, HeaderListBinding>(), EasyPermissions.PermissionCallbacks {
    @JvmField var adapter: MultiTypeAdapter? = null
    /**
     * True when every row in the adapter is selected; it drives binding.setExpanded and decides in
     * deleteSelected whether a whole folder group is dropped.
     */
    @JvmField var allSelected = false
    /**
     * Tag of the current tab. It starts as the key of the group holding every file, and
     * onTabSelected overwrites it.
     */
    @JvmField var allTag = "_al0_al_"
    /**
     * Key "_al0_al_" maps to every file; each other key is a first-level folder name mapped to
     * that folder's files. It is written both on the UI thread by loadFiles and on the worker
     * thread in deleteSelected.
     */
    private val fileGroups = ConcurrentHashMap<String, ArrayList<MediaFile>>()
    private lateinit var fileDataProvider: MediaScanViewModel
    /**
     * Set per media type in initView and sent as "type" with the tracking events.
     */
    @JvmField var fileTypeName = ""
    /**
     * Read from the "id" extra (default -1) and forwarded to the preview screen; the notNull
     * delegate throws if it is read before initView assigns it.
     */
    private var id by Delegates.notNull<Int>()
    /**
     * Created on the first delete and reused for later deletes.
     */
    private var loadingDialog: FullScreenDialog? = null
    /**
     * Kept so setupTabs can detach the previous listener before adding a new one; otherwise every
     * reload would stack another listener on the tab bar.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Expected to be one of the five "media_type_*" values; any other value registers no row
     * binder and starts no load.
     */
    private var mediaType: String? = ""
    lateinit var context: Context
    /**
     * Rows the user has checked. The list is cleared on every tab change and rebuilt from the row
     * flags in onResume.
     */
    @JvmField val selectedItems = ArrayList<DuplicateFileItem>()
    @JvmField var source: String? = ""

    fun dismissLoadingDialog() {
        try {
            val fullScreenDialog = loadingDialog
            if (fullScreenDialog != null) {
                val activity = fullScreenDialog.activityRef.get()
                // The dialog is dismissed only while its owning activity is neither finishing nor
                // destroyed; any exception is printed, not rethrown.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val dialog = fullScreenDialog.dialog
                    if (dialog != null && dialog.isShowing) {
                        fullScreenDialog.dialog!!.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the tab whose tag equals the group key and sets its text from the summed size of that
     * group. The all-files tab uses the fre_all_size string; a folder tab shows the name followed
     * by the size in brackets, e.g. a "DCIM" group holding 1 MB and 2 MB becomes "DCIM(" +
     * formatSize(3 MB) + ")".
     */
    fun updateTabTitle(tag: String) {
        val list = fileGroups[tag]
        val tabCount = binding.tabBar.tabCount
        for (i in 0..tabCount) {
            val tab = binding.tabBar.getTabAt(i)!!
            if (tab.tag == tag) {
                var total = 0L
                for (item in list!!) {
                    total += item.size
                }
                if (tag != "_al0_al_") {
                    tab.text = tag + String.format("(%s)", formatSize(total))
                    return
                }
                tab.text = getString(R.string.fre_all_size, formatSize(total))
                return
            }
        }
    }

    fun updateBottomBar() {
        // The delete button is enabled and shown only while at least one row is selected.
        binding.primaryText.setEnabled(selectedItems.size != 0)
        if (binding.primaryText.isEnabled) {
            showView(binding.primaryText)
        } else {
            hideView(binding.primaryText)
        }
        adapter?.let { 
            // Only video and image update the count line here; for the other types it keeps the
            // text written by onTabSelected.
            if (mediaType == "media_type_video") {
                binding.secondaryText.setText(getString(R.string.file_recommend_result_title, java.lang.Integer.valueOf(it.items.size)) )
            } else if (mediaType == "media_type_image") {
                binding.secondaryText.setText( getString(R.string.dichly_img_msg_format, java.lang.Integer.valueOf(it.items.size)))
            }
        }
    }

    /**
     * Shows a non-cancelable full-screen dialog if the activity is alive and sums the sizes of the
     * selection. A worker thread then deletes the files and updates fileGroups. What follows
     * depends on the current tab and on whether every row of it was selected.
     */
    fun deleteSelected() {
        var fullScreenDialog: FullScreenDialog?
        if (DeviceInfo.isActivityAlive(this@FreFileManagerActivity)) {
            if (loadingDialog == null) {
                loadingDialog = FullScreenDialog(this@FreFileManagerActivity)
            }
            fullScreenDialog = loadingDialog
            try {
                if (fullScreenDialog != null) {
                    val dialog = fullScreenDialog.dialog
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.setCancelable(false)
                        dialog.show()
                        fullScreenDialog.applyFullScreen()
                    }
                }
            } catch (e: Exception) {
                // Ignored
            }
        }
        // The sum is taken on the calling thread before the worker starts. For example, two
        // selected files of 1,000 and 3,000 bytes give 4,000, which is later handed to the UI
        // runnable inside a Ref.LongRef.
        var deletedBytes: Long = 0
        val it = selectedItems.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            deletedBytes += it.next().media.size
        }
        ThreadUtils.runOffMainThread {
            val toastMsgList: ArrayList<String> = ArrayList<String>()
            try {
                // Each path is reported to AppPrefsProvider.notifyFileDeleted before the file is
                // removed, and a path that no longer exists is only reported. An exception stops
                // the loop for the remaining items, but the group updates below still run.
                for (item in selectedItems) {
                    toastMsgList.add(item.media.path)
                    AppPrefsProvider.notifyFileDeleted(context, item.media.path)
                    val file = File(item.media.path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A folder tab is current. The all-files tab is handled in the else branch.
            if (allTag != "_al0_al_") {
                val map = fileGroups
                val allList = map["_al0_al_"]
                val fileList = map[allTag]
                // Collects the media of the selected rows so both lists can drop them in one
                // removeAll, which matches entries by MediaFile equality.
                val objects: MutableList<MediaFile> = ArrayList<MediaFile>()
                val it2 = selectedItems.iterator()
                while (true) {
                    if (!it2.hasNext()) {
                        break
                    }
                    objects.add(it2.next().media)
                }
                if (allList != null) {
                    allList.removeAll(objects)
                }
                if (fileList != null) {
                    fileList.removeAll(objects)
                }
                // Every row of the folder tab was selected, so the whole group is removed and its
                // files are taken out of the all list. Only the parent folder of the first
                // selected item is reported before the data is reloaded and FileManagerRefreshTask
                // is posted.
                if (allSelected) {
                    try {
                        val mediaFileList = fileGroups[allTag]
                        fileGroups.remove(allTag)
                        val allList2 = fileGroups["_al0_al_"]
                        allList2?.removeAll(mediaFileList!!)
                        val filePath = selectedItems[0].media.parentPath
                        AppPrefsProvider.notifyFolderChanged(context, filePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    reloadData()
                    runOnUiThread(FileManagerRefreshTask(this@FreFileManagerActivity))
                } else {
                    // Only part of the folder was selected, so the group stays. The space freed is
                    // shown by FreedSpaceRunnable with the byte total.
                    try {
                        val filePath = selectedItems[0].media.parentPath
                        AppPrefsProvider.notifyFolderChanged(context, filePath)
                        for (item in selectedItems) {
                            // The key is derived through getFolderName, which gives the same
                            // first-level directory name that loadFiles used from the parent path.
                            fileGroups[getFolderName(item.media.path)]!!.remove(item.media)
                            fileGroups["_al0_al_"]!!.remove(item.media)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    runOnUiThread(FreedSpaceRunnable(this@FreFileManagerActivity, Ref.LongRef().apply { element = deletedBytes }))
                }
            } else {
                // On the all-files tab, each selected file's parent folder is reported. The file
                // is then removed from its own group and from the all list, and a group left with
                // no files is dropped so its tab is gone after the reload.
                var mediaFileList: java.util.ArrayList<MediaFile>?
                try {
                    for (item in selectedItems) {
                        val filePath = item.media.parentPath
                        AppPrefsProvider.notifyFolderChanged(context, filePath)
                        val folderName = getFolderName(filePath)
                        mediaFileList = fileGroups[folderName]
                        mediaFileList?.remove(item.media)
                        val allMedialList = fileGroups["_al0_al_"]
                        allMedialList?.remove(item.media)
                        //删除已清空的分组
                        if (fileGroups[folderName] != null) {
                            if (fileGroups[folderName]!!.size == 0) {
                                fileGroups.remove(folderName)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The rescan result comes back through the observer registered in initView, which
                // calls loadFiles and rebuilds the groups and tabs.
                reloadData()
                runOnUiThread(ClearSelectionRunnable(this@FreFileManagerActivity, Ref.LongRef().apply { element = deletedBytes }))
            }
        }
    }

    // 取存储根目录下的第一级目录名
    fun getFolderName(str: String): String {
        // Every occurrence of the storage root is removed (case-sensitive), then the text after
        // the leading slash is cut at the next slash. With root "/storage/emulated/0",
        // "/storage/emulated/0/DCIM/Camera" becomes "/DCIM/Camera", then "DCIM/Camera", then
        // "DCIM". A path equal to the root leaves an empty string and maps to the fixed fallback
        // name.
        val removeStoragePath = str.replace(ContextUtils.getInternalStoragePath(context), "", false)
        val folderName = if (TextUtils.isEmpty(removeStoragePath)) "其他" else {
            // Assumes the remainder starts with a separator, which holds when the path lies below
            // the root.
            val indexOf = removeStoragePath.substring(1)
            if (indexOf.contains("/")) {
                indexOf.substring(0, indexOf.indexOf("/"))
            } else {
                indexOf
            }
        }
        return folderName
    }

    /**
     * Rebuilds all groups from scratch on every emission. finish() does not return here, so an
     * empty list still produces an empty all group and its tab.
     */
    fun loadFiles(list: List<MediaFile>) {
        if (list.isEmpty()) {
            finish()
        }
        fileGroups.clear()
        // The all group gets its own copy, so later removals from it do not touch the list that
        // was passed in.
        val list2 = ArrayList<MediaFile>(list)
        fileGroups.put("_al0_al_", list2)
        for (item in list) {
            // Grouping uses the parent path, and files keep their input order within each group.
            val folderName = getFolderName(item.parentPath)
            if (fileGroups.containsKey(folderName)) {
                val list3 = fileGroups[folderName]!!
                list3.add(item)
            } else {
                val list4 = arrayListOf<MediaFile>(item)
                fileGroups.put(folderName, list4)
            }
        }
        setupTabs()
    }

    /**
     * Asks the shared view model to rescan the current type; an unrecognised type does nothing.
     */
    fun reloadData() {
        when (mediaType) {
            "media_type_audio" -> {
                fileDataProvider.loadAudioMedia()
            }
            "media_type_image" -> {
                fileDataProvider.loadPhotoMedia()
            }
            "media_type_video" -> {
                fileDataProvider.loadVideoMedia()
            }
            "media_type_bigfile" -> {
                fileDataProvider.loadBigFileMedia()
            }
            "media_type_doc" -> {
                fileDataProvider.loadDocumentMedia()
            }
        }
    }

    /**
     * Clears the old tabs and listener and installs a fresh listener. It then adds the all-files
     * tab first and one tab per folder group, and selects the first tab 100 ms later through
     * SelectFirstTabRunnable. Folder tabs follow ConcurrentHashMap iteration order, not the order
     * in which the groups were created.
     */
    fun setupTabs() {
        var tab: TabLayout.Tab
        AppPrefsProvider.getStore(context).refresh()
        binding.tabBar.removeAllTabs()
        tabSelectedListener?.let { binding.tabBar.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val folder = tab.tag as String
            }

            // A tab change clears the selection and records the tab's tag in allTag. It then
            // rebuilds the rows by wrapping each MediaFile of that group in a new
            // DuplicateFileItem.
            override fun onTabSelected(tab: TabLayout.Tab) {
                var fileListName: java.util.ArrayList<DuplicateFileItem>? = null
                //清除已经选择item
                selectedItems.clear()
                updateBottomBar()
                allSelected = false
                binding.setExpanded(allSelected)
                val folder = tab.tag as String
                allTag = folder
                //更新tab下对应的item
                if (fileGroups.containsKey(folder)) {
                    fileListName = ArrayList()
                    for (f in fileGroups[folder]!!) {
                        fileListName.add(DuplicateFileItem(f))
                    }
                    // Each media type has its own count format, filled in with the number of rows
                    // in the group.
                    if (mediaType == "media_type_video") {
                        binding.secondaryText.setText( getString(R.string.file_recommend_result_title, java.lang.Integer.valueOf(fileListName.size)))
                    } else if (mediaType == "media_type_image") {
                        binding.secondaryText.setText( getString(R.string.dichly_img_msg_format, java.lang.Integer.valueOf(fileListName.size)))
                    } else if (mediaType == "media_type_doc") {
                        binding.secondaryText.setText( getString(R.string.dichly_doc_msg_format, java.lang.Integer.valueOf(fileListName.size)))
                    } else if (mediaType == "media_type_audio") {
                        binding.secondaryText.setText(getString(R.string.dichly_audio_msg_format, java.lang.Integer.valueOf(fileListName.size)))
                    } else if (mediaType == "media_type_bigfile") {
                        binding.secondaryText.setText( getString(R.string.big_file_size_title, java.lang.Integer.valueOf(fileListName.size)))
                    }
                    // The adapter's rows are replaced wholesale. If the tag has no group, the
                    // previous rows stay on screen.
                    adapter!!.items = fileListName
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        binding.tabBar.addOnTabSelectedListener(tabSelectedListener!!)
        // The all group is read with !! here, which relies on loadFiles always inserting it before
        // the folder groups.
        if (fileGroups.size != 0) {
            var total = 0L
            for (item in fileGroups["_al0_al_"]!!) {
                total += item.size
            }
            tab = binding.tabBar.newTab().setText(getString(R.string.fre_all_size, formatSize(total)))
            tab.tag = "_al0_al_"
            binding.tabBar.addTab(tab)
            for ((key, value) in fileGroups) {
                // The all group already has its tab above, so it is skipped here to avoid a
                // duplicate.
                if (key == "_al0_al_") continue
                var totalSize = 0L
                for (item in value) {
                    totalSize += item.size
                }
                tab = binding.tabBar.newTab()
                val stringBuilder3 = StringBuilder()
                stringBuilder3.append(key)
                stringBuilder3.append(String.format("(%s)", formatSize(totalSize)))
                tab = tab.setText(stringBuilder3.toString())
                tab.tag = key
                binding.tabBar.addTab(tab)
            }
        } else {
            // With no groups, a single all tab shows "0M", and an empty all list is stored so
            // later lookups of that key find a list.
            tab = binding.tabBar.newTab().setText(getString(R.string.fre_all_size, "0M"))
            tab.tag = "_al0_al_"
            fileGroups.put("_al0_al_", ArrayList())
            binding.tabBar.addTab(tab)
        }
        binding.tabBar.postDelayed(SelectFirstTabRunnable(this@FreFileManagerActivity), 100L)
    }

    /**
     * Shows a toast, then opens the app settings dialog if any denied permission returns false
     * from shouldShowRequestPermissionRationale, as Android does after a permanent denial.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        ContextUtils.showToast(context, R.string.permission_rationale_msg)
        val helper = PermissionHelper.newInstance(this)
        var hasForever = false
        for (perm in perms) {
            if (!helper.shouldShowRequestPermissionRationale(perm)) {
                hasForever = true
                break
            }
        }
        if (hasForever) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Only refreshes the tracker user properties; the file load was already started in
        // initView.
        TrackerFacade.refreshUserProperties()
    }

    /**
     * The base class handles the result first; EasyPermissions then forwards it to this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Rebuilds selectedItems from the rows flagged selected. Selected rows whose path is empty are
     * dropped from both the adapter and the selection. allSelected, the select-all box and the
     * bottom bar are then recomputed, and any exception is printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val removeList = ArrayList<DuplicateFileItem>()
            adapter?.let {
                selectedItems.clear()
                val localList = it.items as List<DuplicateFileItem>
                for (item in localList) {
                    if (item.selected) {
                        if (item.media.path.isNotEmpty()) {
                            selectedItems.add(item)
                        } else {
                            removeList.add(item)
                        }
                    }
                }
            }
            val items = adapter!!.items as ArrayList<Any>
            items.removeAll(removeList)
            adapter!!.items = items
            allSelected = adapter!!.items.size == selectedItems.size
            binding.setExpanded(allSelected)
            updateBottomBar()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun closeActivity() {
        // The exit dialog is tracked as soon as it shows. Closing tracks the close with the file
        // type and finishes the activity, while continuing only records the click and stays.
        TrackerFacade.trackWithProperty(
            "event_return_break_show",  "source", "file_page")
        val callback = object : FreBaseTaskRunActivity.BackClickListener {

            override fun onClose() {
                TrackerFacade.track("event_return_break_close_click")
                val json = JSONObject()
                try {
                    json.putOpt("type", fileTypeName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                TrackerFacade.trackWithJson("event_file_page_close", json)
                finish()
            }

            override fun onContinue() {
                TrackerFacade.track("event_return_break_continue_click")
            }
        }

        val dialog = ExitDialog()
        dialog.showBackDialog(callback, supportFragmentManager)
    }

    /**
     * Sets context and the intent values first, because the adapter setup, the row binder choice
     * and the tracking below all depend on mediaType and source.
     */
    override fun initView() {
        context = baseContext

        ThreadUtils.runOffMainThread(OtgDeviceLambda(this))

        mediaType = intent.getStringExtra("media_type")
        id = intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")
        fileDataProvider = MediaScanViewModel.SHARED
        adapter = MultiTypeAdapter()
        val itemActionClickListener = (object : ItemActionListener<Any> {
            // Toggles a row. selectedItems is updated before item.selected is flipped, and the
            // selection event is tracked only when a row becomes selected.
            override fun onItemClick(param1: Any) {
                val item = param1 as DuplicateFileItem
                val selected = item.selected
                if (selected) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                    //打点，选中item
                    val json = JSONObject()
                    try {
                        json.putOpt("source", source)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        json.putOpt("type", fileTypeName)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    TrackerFacade.trackWithJson("event_file_selected_click", json)
                }
                // For example, 5 rows with 5 selected set allSelected to true; deselecting one
                // makes it false again.
                allSelected = adapter!!.items.size == selectedItems.size
                updateBottomBar()
                binding.setExpanded(allSelected)
                item.selected = !selected
                adapter!!.notifyDataSetChanged()
            }

            // The current adapter items are set as the folders value before the preview opens at this
            // position, with request code 0.
            override fun onItemChanged(param1: Any, position: Int) {
                val item = param1 as DuplicateFileItem
                val folderList = MediaDataStore.instance.value.folders
                folderList.value = adapter!!.items as List<DuplicateFileItem>
                val intent = Intent(this@FreFileManagerActivity, FreFileManagerPreviewActivity::class.java)
                intent.putExtra("media_type", mediaType)
                intent.putExtra("id", id)
                intent.putExtra("position", position)
                intent.putExtra("source", source)
                startActivityForResult(intent, 0)
            }
        })
        val isImage: Boolean = mediaType == "media_type_image"
        // Image and video use a three-column grid bound by MediaListAdapter with side padding;
        // audio, document and big-file lists use a vertical list bound by FileListAdapter.
        if (isImage || mediaType == "media_type_video") {
            if (mediaType == "media_type_video") {
                fileTypeName = "video"
                binding.titleBar.setTitle(R.string.video_scene_title)
                // Each branch observes its own live data and then requests a load, so each scan
                // result reaches loadFiles.
                fileDataProvider.videoMedia.observe(this@FreFileManagerActivity) { loadFiles(it) }
                fileDataProvider.loadVideoMedia()
            }
            else if (mediaType == "media_type_image") {
                fileTypeName = "picture"
                binding.titleBar.setTitle(R.string.dichly_image_title)
                fileDataProvider.photoMedia.observe(this@FreFileManagerActivity) { loadFiles(it) }
                fileDataProvider.loadPhotoMedia()
            }
            // Rows must be DuplicateFileItem instances, which is what onTabSelected puts into the
            // adapter.
            adapter!!.register(DuplicateFileItem::class, MediaListAdapter(itemActionClickListener as ItemActionListener<DuplicateFileItem>, mediaType) as ItemViewBinder<DuplicateFileItem, *>)
            val layoutManager = GridLayoutManager(this@FreFileManagerActivity, 3)
            val padding = resources.getDimensionPixelOffset(R.dimen.file_recycler_grid_padding)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.setPadding(padding, 0, padding, 0)
        } else if (mediaType == "media_type_audio" || mediaType == "media_type_doc" || mediaType == "media_type_bigfile") {
            adapter!!.register(DuplicateFileItem::class,  FileListAdapter(itemActionClickListener as ItemActionListener<DuplicateFileItem>))
            val linearLayoutManager = LinearLayoutManager(this@FreFileManagerActivity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager
            if (mediaType == "media_type_audio") {
                    binding.titleBar.setTitle(R.string.dichly_audio_title)
                    fileTypeName = "voice"
                    fileDataProvider.audioMedia.observe(this@FreFileManagerActivity) { loadFiles(it) }
                    fileDataProvider.loadAudioMedia()
                }
            else if (mediaType == "media_type_bigfile") {
                binding.titleBar.setTitle(R.string.big_file_title)
                fileTypeName = "big_file"
                fileDataProvider.bigFileMedia.observe(this@FreFileManagerActivity) { loadFiles(it) }
                fileDataProvider.loadBigFileMedia()
            }
            else if (mediaType == "media_type_doc") {
                binding.titleBar.setTitle(R.string.dichly_doc_title)
                fileTypeName = "document"
                fileDataProvider.documentMedia.observe(this@FreFileManagerActivity) { loadFiles(it) }
                fileDataProvider.loadDocumentMedia()
            }
        }
        //start打点
        val json = JSONObject()
        try {
            json.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            json.putOpt("type", fileTypeName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The page-show event carries the source and the type resolved above; for an unknown type
        // the type is an empty string.
        TrackerFacade.trackWithJson("event_file_page_show", json)
        binding.recyclerView.adapter = adapter
        binding.setExpanded(allSelected)
        when (mediaType) {
            "media_type_doc" -> {
            }
            "media_type_bigfile" -> {
            }
            "media_type_audio" -> {
            }
            "media_type_image" -> {
            }
            "media_type_video" -> {
            }
        }
        // Tapping the content layout toggles select-all through SelectAllListener, and the primary
        // button starts deletion through FileManagerDeleteListener.
        binding.contentLayout.setOnClickListener(SelectAllListener(this))
        binding.primaryText.setOnClickListener(FileManagerDeleteListener(this))
        // When storage access is missing, a rationale dialog is shown if any permission needs one;
        // otherwise the permissions are requested directly with request code 0. The result returns
        // through onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            val perms = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            val helper = PermissionHelper.newInstance(this)
            val positiveButton = helper.context.getString(android.R.string.ok)
            val negativeButton = helper.context.getString(android.R.string.cancel)
            if (!EasyPermissions.hasPermissions(helper.context, *perms)) {
                var shouldShowRationale = false
                for (perm in perms) {
                    if (helper.shouldShowRequestPermissionRationale(perm)) {
                        shouldShowRationale = true
                        break
                    }
                }
                if (shouldShowRationale) {
                    helper.showRequestPermissionRationale("当前功能需要存储权限", positiveButton, negativeButton, -1, 0, *perms)
                    return
                }
                helper.directRequestPermissions(0, *perms)
                return
            }
            // 已有权限时直接按全部授予回调
            EasyPermissions.onRequestPermissionsResult(0, perms, IntArray(perms.size), helper.host)
        }
    }

    override fun getLayoutId(): Int {
        // One layout serves all five media types; only the layout manager and the row binder
        // differ.
        return R.layout.fre_activity_fm_image_video
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    /**
     * Shows the select-all box and the bottom bar for the current selection: all is selected when
     * every listed file is.
     */
    fun refreshSelectionState() {
        // The isNotEmpty check keeps an empty list from counting as all selected. For example, 0
        // rows with 0 selected gives false, while 3 rows with 3 selected gives true.
        allSelected = selectedItems.isNotEmpty() && adapter?.items?.size == selectedItems.size
        binding.setExpanded(allSelected)
        updateBottomBar()
    }

    /** The current tab's list was emptied: its group and tab go (another tab is then shown). */
    fun updateEmptyView() {
        removeEmptyGroup(this, allTag)
    }

    companion object {
        /**
         * Drops the group and the tab of key once the group has no file left (or is gone);
         * otherwise refreshes the tab's title with the group's new size.
         */
        @JvmStatic
        fun removeEmptyGroup(activity: FreFileManagerActivity, key: String) {
            if (!activity.fileGroups[key].isNullOrEmpty()) {
                activity.updateTabTitle(key)
                return
            }
            activity.fileGroups.remove(key)
            val tabLayout = activity.binding.tabBar
            // Only the first tab whose tag matches is removed.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null && tab.tag == key) {
                    tabLayout.removeTab(tab)
                    return
                }
            }
        }

        /** Redraws the list rows after their files or selection changed. */
        @JvmStatic
        fun updateViews(activity: FreFileManagerActivity) {
            activity.adapter?.notifyDataSetChanged()
        }
    }
}
