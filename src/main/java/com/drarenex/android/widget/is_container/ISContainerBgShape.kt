package com.drarenex.android.widget.is_container

/**
 * Only RECT uses radius and topCorners; OVAL ignores both.
 */
enum class ISContainerBgShape {
    OVAL,
    RECT // rounded rect corner
}
