/*
 * Pairs an optional description with a nested file that holds a nullable URL.
 */
package com.velvevex.core.model

data class CmsImage(
   val file: File?,
   val description: String?
) {
   data class File(
       val url: String?
   )
}
