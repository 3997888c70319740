/*
 * Holds a category's code, product count, localized name and description, products and parent
 * codes.
 */
package com.velvevex.core.model

data class Category(
   val code: String?,
   val productCount: Int,
   val name: LocalizedString?,
   val description: LocalizedString?,
   val products: List<Product>?,
   val parents: List<String>?
){
   companion object {
       const val CATEGORY_CODE_ALL = "__all"
   }
}
