/*
 * Shows one gratitude journal entry, loaded by its "date" argument, as a list that fades in with a
 * chained animation, and lets the user close, delete or share it. The view model's LiveData drives
 * the flow: gratitudeDetail fills the adapter and starts the animation, a successful deleteAction
 * marks the entry removed on the parent's shared view model and navigates up, and saveFile returns
 * a file that is shared through a FileProvider URI. Sharing first takes a cropped screenshot of
 * the content with the controls hidden and a watermark shown, then puts the view back. Deletion
 * goes through a child confirmation dialog whose right and left actions call back into this
 * fragment.
 */
package com.drarenex.android.main_screen.features.gratitude.entry

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeSharedViewModel
import com.drarenex.android.main_screen.features.gratitude.entry.adapter.FeatureGratitudeDetailAdapter
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailItem
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.takeScreenShot
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_container.ISContainer
import javax.inject.Inject

class FeatureGratitudeEntryDetailFragment : BaseFragment(), DialogScreenListener {

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var sharedVM: FeatureGratitudeSharedViewModel
    private val vm: FeatureGratitudeEntryDetailViewModel by viewModels { factory }
    private var isShown = false
    private var adapter: FeatureGratitudeDetailAdapter? = null
    /**
     * Built on first access; the same instance is given views in startAnimation and destroyed in
     * onDestroyView.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
            context,
            "gratitude_entry_screen_show_anim.json"
        )
    }
    private var ianVm: InAppNotificationVM? = null
    override val layoutId: Int = R.layout.feature_gratitude_entry_fragment

    /**
     * Enabled from the start, so system back goes through close() and sends the same "close"
     * analytics event as the close button.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so this instance is shared with anything else in the same
            // activity that asks for it.
            ianVm = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        isShown = false
        // The content stays invisible until the show animation's completion block sets its alpha
        // back to 1.
        requireView().findViewById<ISContainer>(R.id.content).alpha = 0f
        parentFragment?.let {
            // Scoped to the parent fragment so the parent can observe setRemoved() after a delete.
            sharedVM = ViewModelProvider(it).get(FeatureGratitudeSharedViewModel::class.java)
        }
        initRv()
        vm.gratitudeDetail.observe(viewLifecycleOwner, Observer {
            it.data()?.let { detail ->
                adapter?.submitList(detail.list)
            }
            // Runs on every emission, including states where data() is null, so the screen is
            // revealed even without entry data.
            startAnimation()
        })
        vm.deleteAction.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                sharedVM.setRemoved()
                findNavController().navigateUp()
            }
        })
        vm.saveFile.observe(viewLifecycleOwner, Observer {
            // The authority is the package name plus ".fileprovider"; it has to match a
            // FileProvider declared for the app, or getUriForFile throws.
            val photoURI: Uri = FileProvider.getUriForFile(
                view.context, view.context.applicationContext.packageName
                        + ".fileprovider", it
            )
            share(photoURI)
        })
        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            close()
        }
        requireView().findViewById<ISContainer>(R.id.delete).setOnClickListener {
            showDeleteDialog()
        }
        requireView().findViewById<ISContainer>(R.id.share).setOnClickListener {
            analytics.sendEvent("gratitude_journal_entry_button_pressed",
                mapOf("type" to "share"))
            // Scroll to the top and hide the controls so the screenshot shows only the entry
            var offset = requireView().findViewById<RecyclerView>(R.id.rv).computeVerticalScrollOffset()
            // Scrolls the list to its top for the capture; scrollBy(0, offset) at the end puts it
            // back where the user left it.
            requireView().findViewById<RecyclerView>(R.id.rv).scrollBy(0, -offset)
            // Looked up after the scroll, so it is the partly cut-off row at the bottom of the
            // top-scrolled list, which is hidden so no clipped row shows in the image.
            val item = getHidindItem()
            for (i in 0 until 3) {
                arrayOf<ISContainer>(
                    requireView().findViewById(R.id.share),
                    requireView().findViewById(R.id.close),
                    requireView().findViewById(R.id.delete)
                )[i].visibility = View.INVISIBLE
            }
            item?.visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.watermark).visibility = View.VISIBLE
            // The capture happens while controls are hidden and the watermark shown; saving is
            // handed to the view model, and the saved file comes back through the saveFile
            // observer.
            val image = getScreenShot(requireView().findViewById<ISContainer>(R.id.content))
            image?.let {
                vm.saveFile(it)
            }
            requireView().findViewById<ImageView>(R.id.watermark).visibility = View.INVISIBLE
            // Everything hidden above is restored in the same click handler, after the bitmap has
            // already been taken.
            for (i in 0 until 3) {
                arrayOf<ISContainer>(
                    requireView().findViewById(R.id.share),
                    requireView().findViewById(R.id.close),
                    requireView().findViewById(R.id.delete)
                )[i].visibility = View.VISIBLE
            }
            item?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv).scrollBy(0, offset)
        }
        arguments?.let {
            // Bundle.getLong returns 0 when "date" is missing.
            vm.getItems(it.getLong("date"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationShow.destroy()
        callback.remove()
        // Detaches the adapter because the adapter field outlives the view and is reused by
        // initAdapter when the view is recreated.
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = null
    }

    /**
     * The tag is not checked, so any dialog's right action triggers the delete.
     */
    override fun actionRight(tag: String) {
        super.actionRight(tag)
        analytics.sendEvent("gratitude_journal_entry_delete_alert_pressed",
            mapOf("type" to "delete"))
        vm.delete()
    }

    override fun actionLeft(tag: String) {
        analytics.sendEvent("gratitude_journal_entry_delete_alert_pressed",
            mapOf("type" to "cancel"))
    }

    private fun initRv() {
        initAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    private fun initAdapter() {
        // Creates the adapter only once per fragment instance, so submitted data survives view
        // recreation.
        if (adapter == null) {
            adapter = FeatureGratitudeDetailAdapter()
        }
    }

    private fun startAnimation() {
        isShown = true
        animationShow.setViews(
            mapOf(
                "list" to requireView().findViewById<RecyclerView>(R.id.rv),
                "iconshare" to requireView().findViewById<ISContainer>(R.id.share),
                "iconclose" to requireView().findViewById<ISContainer>(R.id.close),
                "icondelete" to requireView().findViewById<ISContainer>(R.id.delete)
            )
        )
        animationShow.animate {
            requireView().findViewById<ISContainer>(R.id.content)?.alpha = 1f
        }
    }

    private fun getScreenShot(screenView: View): Bitmap? {
        val bitmap = screenView.takeScreenShot()
        bitmap?.let { image ->
            val startY = resources.getDimensionPixelSize(R.dimen.marginStoriesContent)
            // Without a last item the bottom falls back to the view height minus the margin.
            // Example: margin 48, view and image height 2000, no last item: endY is 1952, the crop
            // height is min(1952, 1952) = 1952, taking rows 48 through 1999. With a last item
            // whose bottom is 1500, the height is 1500, taking rows 48 through 1547.
            val endY = getLastItem()?.bottom ?: (screenView.height - resources.getDimensionPixelSize(R.dimen.marginStoriesContent))
            return Bitmap.createBitmap(
                image, 0, startY, screenView.width, minOf(endY, image.height - startY)
            )
        }
        return null
    }

    // The partly visible item right after the last fully visible one, if any
    private fun getHidindItem(): View? {
        val manager = requireView().findViewById<RecyclerView>(R.id.rv).layoutManager  as LinearLayoutManager
        // Example: last fully visible 4 and last visible 5 gives nextId 5; if both are 5 nothing
        // is cut off and nextId is -1.
        val nextId = if (manager.findLastCompletelyVisibleItemPosition() >= manager.findLastVisibleItemPosition()){
            -1
        } else {
            manager.findLastCompletelyVisibleItemPosition() + 1
        }
        // nextId > 0 also rules out position 0, and the upper bound keeps the position inside the
        // adapter's item count.
        if (nextId > 0 && nextId < requireView().findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) {
            return manager.findViewByPosition(nextId)
        }
        return null
    }

    /**
     * Gives the row whose bottom edge sets where getScreenShot crops the image.
     */
    private fun getLastItem(): View? {
        val manager = requireView().findViewById<RecyclerView>(R.id.rv).layoutManager  as LinearLayoutManager
        // A footer in last place does not set the crop bottom; the item before it does.
        return if (adapter?.getItemViewType(manager.findLastCompletelyVisibleItemPosition()) == GratitudeDetailItem.FOOTER) {
            manager.findViewByPosition(manager.findLastCompletelyVisibleItemPosition() - 1)
        } else {
            manager.findViewByPosition(manager.findLastCompletelyVisibleItemPosition())
        }
    }

    private fun share(imageUri: Uri) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.feature_gratitude_share_text)
        )
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Share your gratitude")
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Lets the receiving app read the content URI without holding any storage permission.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A null title leaves the chooser's heading to the system.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun showDeleteDialog() {
        // The dialog is added as a child fragment inside the content container;
        // commitNowAllowingStateLoss runs the transaction at once and does not throw if state was
        // already saved.
        childFragmentManager.beginTransaction().add(
            requireView().findViewById<ISContainer>(R.id.content).id,
            DialogScreenFragment.newInstance(
                DialogScreenData(
                    "delete_dialog",
                    getString(R.string.feature_gratitude_delete_dialog_title),
                    getString(R.string.feature_gratitude_delete_dialog_subtitle),
                    getString(R.string.cancel),
                    getString(R.string.feature_gratitude_delete_dialog_action)
                )
            )
        ).commitNowAllowingStateLoss()
    }

    /**
     * Shared by the close button and the back callback so both log the same analytics event before
     * leaving.
     */
    private fun close() {
        analytics.sendEvent("gratitude_journal_entry_button_pressed",
            mapOf("type" to "close"))
        findNavController().navigateUp()
    }
}
