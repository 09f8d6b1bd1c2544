/*
 * Builds the bottom-sheet adapter for one wizard slot. The screen code decides whether the slot is
 * looked up among the template's images or its videos. The matching media item supplies a
 * component id, and the template's components are filtered down to those that share it. The class
 * is invoked as a function, so each call builds a fresh adapter.
 */
package com.galrizo.android.camera

import android.view.View
import com.galrizo.android.data.remote.response.inspection_details.Component
import com.galrizo.android.data.remote.response.inspection_details.Image
import com.galrizo.android.data.remote.response.inspection_details.Template
import com.galrizo.android.ui.inspect.adapter.TemplateBottomDetailsAdapter

class BottomSheetAdapterProvider(
    private val screen: String,
    private val templateData: Template?,
    private val imageCaptureActivity: ImageCaptureActivity,
    private val imagePositionItem: Int
) : () -> TemplateBottomDetailsAdapter {

    override fun invoke(): TemplateBottomDetailsAdapter {
        // For screen codes other than "2" to "5", this placeholder stays the source for the filter
        // and the adapter below.
        var image = Image("", "", "", "", "", "", "", "", "", "", "", "", "", false, null)
        when (screen) {
            "2", "4" -> {
                // The wizard list gives the id held at imagePositionItem, and the media item with
                // that id is picked; !! throws when the template is null or no item carries that
                // id.
                image = templateData?.images?.firstOrNull {
                    it.id == templateData.wizard_images?.get(imagePositionItem)
                }!!
            }
            "3", "5" -> {
                image = templateData?.videos?.firstOrNull {
                    it.id == templateData.wizard_videos?.get(imagePositionItem)
                }!!
            }
        }
        // templateData!! throws on null data even when the screen code matched neither branch
        // above.
        var filteredList = templateData!!.components.filter { it.component_id == image.component_id }
        return TemplateBottomDetailsAdapter(filteredList as ArrayList<Component>, image.part_id, image.orphan_parts as ArrayList<String>, { view ->
            var position = view?.tag as Int
            when (view.id) {
            }
        },imageCaptureActivity)
    }
}
