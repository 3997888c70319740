package com.velvevex.core.model

/**
 * A special with its products. When a CMS promotion is attached, its fields are what is shown;
 * the special's own name is shown only without one.
 */
data class Special(
        val id: String?,
        val name: String?,
        val products: List<Product>?,
        val cmsPromotion: CmsData?
) {
    val title: String?
        get() = if (cmsPromotion != null) cmsPromotion.title else name

    val subtitle: String?
        get() = cmsPromotion?.caption

    val body: String?
        get() = cmsPromotion?.copy

    val imageUrl: String?
        get() = cmsPromotion?.image?.file?.url

    /** The promotion texts and image the CMS holds for a special. */
    data class CmsData(
            val title: String?,
            val image: CmsImage?,
            val caption: String?,
            val copy: String?
    )
}
