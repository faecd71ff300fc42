/*
 * Shows a detail dialog for one file item. inflateBinding inflates the layout, checks the required
 * child views in a fixed order, and either builds the binding or throws with the name of the first
 * missing view. initViews attaches click handlers. setupListeners reads the item from the
 * arguments and fills in its date, path, name, size, MIME type and hidden, writable and readable
 * flags. A folder's size is summed on the IO dispatcher and then shown.
 */
package app.actions

import android.os.Build
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.BaseBindingDialogFragment
import app.files.FileItem
import app.support.StringDecoder
import app.ui.binding.DetailSheetBinding
import app.ui.click.ClickDispatcher
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class FileDetailFragment : BaseBindingDialogFragment<DetailSheetBinding>() {
	/**
	 * Null until setupListeners reads it from the arguments, and still null if the arguments or
	 * that entry are absent.
	 */
	var fileItem: FileItem? = null
	/**
	 * Inflates without attaching to the container. Before each lookup, missingId is set to the id
	 * about to be checked, so a failed lookup leaves it naming exactly that view.
	 */
	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DetailSheetBinding {
		val view = inflater.inflate(R.layout.b3, container, false)
		// Id of the first required child that could not be found
		var missingId = R.id.d1
		// Each return@run leaves only this block and falls through to the throw. The return inside
		// the block leaves the whole method with the binding.
		run {
			val textD1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.d1) ?: return@run
			missingId = R.id.de
			ViewBindings.findChildViewById<CardView>(view, R.id.de) ?: return@run
			missingId = R.id.jk
			val imageJk = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.jk) ?: return@run
			missingId = R.id.ub
			ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ub) ?: return@run
			missingId = R.id.uc
			val textUc = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uc) ?: return@run
			missingId = R.id.ug
			ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ug) ?: return@run
			missingId = R.id.uh
			val textUh = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uh) ?: return@run
			missingId = R.id.uj
			ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uj) ?: return@run
			missingId = R.id.uk
			val textUk = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uk) ?: return@run
			missingId = R.id.un
			ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.un) ?: return@run
			missingId = R.id.uo
			val textUo = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uo) ?: return@run
			missingId = R.id.uu
			ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uu) ?: return@run
			missingId = R.id.uv
			val textUv = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uv) ?: return@run
			missingId = R.id.uy
			ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uy) ?: return@run
			missingId = R.id.uz
			val textUz = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.uz) ?: return@run
			missingId = R.id.v7
			val textV7 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.v7) ?: return@run
			missingId = R.id.vi
			ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.vi) ?: return@run
			missingId = R.id.vj
			val textVj = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.vj) ?: return@run
			// Arguments are positional, so their order must match DetailSheetBinding's
			// constructor. Views that were only checked for presence are not passed in.
			return DetailSheetBinding(view as LinearLayoutCompat, textD1, imageJk, textUc, textUh, textUk, textUo, textUv, textUz, textV7, textVj)
		}
		// getResourceName gives the full package:type/entry form of the missing id.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
	}
	
	override fun initViews() {
		// The title gets a ClickDispatcher built from 6 and this fragment. Note and extra get
		// LoadException with 0 and 1.
		binding.title.setOnClickListener(ClickDispatcher(6, this))
		binding.note.setOnClickListener(LoadException(0))
		binding.extra.setOnClickListener(LoadException(1))
	}
	
	override fun setupListeners() {
		// If no item is found here, the later fields show "null" text and the footer shows the
		// formatted size of 0.
		fileItem = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
		val file = fileItem?.let { File(it.filePath) }
		AppUtils.loadThumbnail(binding.icon, fileItem)
		fileItem?.let {
			// modifyTime is passed as epoch milliseconds. Without an item, subtitle keeps its
			// layout text.
			binding.subtitle.text = DateUtils.formatDateTime(requireContext(), it.modifyTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME)
		}
		// The flag form of fromHtml exists only from API 24. Older devices use the single-argument
		// form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			binding.note.text = Html.fromHtml("${fileItem?.filePath}", Html.FROM_HTML_MODE_LEGACY)
		} else {
			binding.note.text = Html.fromHtml("${fileItem?.filePath}")
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			binding.extra.text = Html.fromHtml("${fileItem?.fileName}", Html.FROM_HTML_MODE_LEGACY)
		} else {
			binding.extra.text = Html.fromHtml("${fileItem?.fileName}")
		}
		// Only fileType 0 takes the tree-walk branch. Every other type uses the stored size.
		if (fileItem?.fileType == 0) {
			lifecycleScope.launch {
				// Folder size is summed off the main thread
				val size = withContext(Dispatchers.IO) { file?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L }
				// This runs after withContext returns, back on lifecycleScope's dispatcher. It is
				// skipped if the scope was cancelled first.
				binding.footer.text = AppUtils.formatFileSize(size)
			}
		} else {
			binding.footer.text = AppUtils.formatFileSize(fileItem?.fileSize ?: 0L)
		}
		binding.label.text = fileItem?.mimeType
		// Calling toString on a nullable Boolean gives "true", "false" or "null".
		binding.value.text = (file?.isHidden).toString()
		binding.action.text = (file?.canWrite()).toString()
		binding.status.text = (file?.canRead()).toString()
	}
}
