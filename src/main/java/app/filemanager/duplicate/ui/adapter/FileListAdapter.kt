/*
 * Binds duplicate-file entries for a MultiType list into the preview row layout. Each bind loads a
 * thumbnail with Glide: the file itself for images and videos, a fixed drawable for anything else.
 * The row shows the path after its first slash, a modified-time and size line, and a checked or
 * unchecked icon from the item's selected flag. Taps on the icon and taps on the row go to
 * separate listeners built with this adapter and the item.
 */
package app.filemanager.duplicate.ui.adapter

import android.view.LayoutInflater
import com.privevex.server.ctsunion.R
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.filemanager.ItemActionListener
import app.media.scan.DuplicateFileItem
import app.common.formatSize
import app.ui.binding2.IconPairBinding
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.TimeUtils
import java.io.File

class FileListAdapter(@JvmField val clickListener: ItemActionListener<DuplicateFileItem>) :
    ItemViewBinder<DuplicateFileItem, FileListAdapter.FileViewHolder>() {

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: IconPairBinding? = DataBindingUtil.bind(itemView)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FileViewHolder {
        val view: View = inflater.inflate(R.layout.fre_item_fm_file_preview, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, item: DuplicateFileItem) {
        val binding = holder.binding!!
        // The position is captured once at bind time and passed to the row click listener.
        val adapterPosition: Int = holder.adapterPosition
        if (item.media.isVideo || item.media.isImage) {
            Glide.with(holder.itemView.context).load(File(item.media.path)).into(binding.secondIcon)
        } else if (item.media.isAudio) {
            Glide.with(holder.itemView.context).load(R.drawable.duplicated_audio).into(binding.secondIcon)

        } else if (item.media.isDoc) {
            // Documents and every other non-media type share the same drawable.
            Glide.with(holder.itemView.context).load(R.drawable.duplicated_apk).into(binding.secondIcon)
        } else {
            Glide.with(holder.itemView.context).load(R.drawable.duplicated_apk).into(binding.secondIcon)
        }
        val path = item.media.path
        // indexOf returns -1 when there is no slash, so startIndex becomes 0 and the whole path is
        // shown; for /storage/emulated/0/a.jpg the text is storage/emulated/0/a.jpg.
        val startIndex = path.indexOf("/") + 1

// 使用 substring 提取子字符串
        val result = path.substring(startIndex)
        binding.firstText.text = result
        // A missing timestamp is filled in from the file and stored on the item, so later binds
        // reuse it; lastModified returns 0 for a missing file, which leaves the value unset.
        if (item.media.modified <= 0) {
            try {
                item.media.modified = File(item.media.path).lastModified()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val sb = StringBuilder()
        sb.append(TimeUtils.millis2String(item.media.modified))
        sb.append(" ")
        sb.append(formatSize(item.media.size))
        binding.secondText.text = sb.toString()
        if (item.selected) {
            binding.firstIcon.setImageResource(R.drawable.file_manager_icon_checked)
        } else {
            binding.firstIcon.setImageResource(R.drawable.file_manager_check)
        }
        binding.firstIcon.setOnClickListener(FileItemSelectListener(this, item))
        holder.itemView.setOnClickListener(FileItemCheckListener(this, item, adapterPosition))
    }
}
