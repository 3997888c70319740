/*
 * Groups titled CMS items, each carrying a destination link, title, subtext and an optional CMS
 * image.
 */
package com.velvevex.core.model

data class FeaturedContent(
   val title : String?,
   val subtitle : String?,
   val items : List<FeaturedItem>?

) {

   data class FeaturedItem(
      val destinationLink : String?,
      val subtext :  String?,
      val title : String?,
      val image: CmsImage?
   )
}
