/*
 * Drives each catalogue action creator against the local server and checks the result it writes
 * into MainState. Each test builds a store, either logged out or from a session when the call
 * depends on the user's store. It then creates the action creator from its generated factory,
 * passing f.storeIds(store) as well for store-bound creators. Next it dispatches any selection or
 * input action the load works from, calls a perform method and waits with f.await for the matching
 * result field. Paged loads are called twice on one creator; the second wait looks for a changed
 * page, because the field is already non-null after the first.
 */
package com.velvevex.core.api

import com.velvevex.core.barcode.action.BarcodeActionCreator_Factory
import com.velvevex.core.categories.actions.CategoriesActionCreator_Factory
import com.velvevex.core.categories.actions.CategoryDetailSelectAction
import com.velvevex.core.filter.actions.EditFilterApplyAction
import com.velvevex.core.filter.actions.EditFilterCategoryAction
import com.velvevex.core.filter.actions.EditFilterSortAction
import com.velvevex.core.filter.actions.FilterProductsActionCreator_Factory
import com.velvevex.core.filter.actions.FilterRecipesActionCreator_Factory
import com.velvevex.core.filter.actions.FilterRecipesApplyAction
import com.velvevex.core.model.Category
import com.velvevex.core.model.Product
import com.velvevex.core.product.actions.ProductActionCreator_Factory
import com.velvevex.core.product.actions.ProductPendingIdAction
import com.velvevex.core.recipes.actions.RecipeCategorySelectAction
import com.velvevex.core.recipes.actions.RecipesActionCreator_Factory
import com.velvevex.core.search.actions.SearchActionCreator_Factory
import com.velvevex.core.search.actions.SearchInputAction
import com.velvevex.core.specials.actions.SelectSpecialAction
import com.velvevex.core.specials.actions.SpecialsActionCreator_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * Products, categories, search, recipes and specials. Logged out, store-bound calls use the default
 * store s1; Gary's own store is s2 (p4 is not sold there).
 */
class CatalogueApiTest {
    @get:Rule val f = ApiFixture()

    /**
     * Maps a page or category to its product ids. The !! fails the test on a missing list.
     */
    private fun ids(products: List<Product>?) = products!!.map { it.id }

    @Test
    fun `category overview lists every category for the default store`() {
        val store = f.store()
        CategoriesActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store)).performLoadCategories()
        // The wait also ends on a failed Try, which ok() then turns into the test failure.
        val categories = f.await(store, "categories") { it.categoriesState.overviewResult != null }.categoriesState.overviewResult.ok()
        // Expected in the server's order, with the __all entry first; its product count is checked
        // next.
        assertEquals(listOf("__all", "produce", "fruit", "vegetables", "bakery", "dairy", "cheese", "pantry"), categories.map { it.code })
        assertEquals(16, categories[0].productCount)
        assertEquals(listOf("p8", "p9"), ids(categories.first { it.code == "bakery" }.products))
    }

    @Test
    fun `a category's products load page by page`() {
        val store = f.store()
        val creator = CategoriesActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store))
        // The category is dispatched before the load so it is already in state when
        // performLoadCategoryDetail runs. Its count of 7 matches the seven names expected over
        // both pages.
        store.dispatch(CategoryDetailSelectAction(Category("produce", 7, null, null, null, null)))
        creator.performLoadCategoryDetail()
        val first = f.await(store, "first page") { it.categoriesState.detailResult != null }.categoriesState.detailResult.ok()
        assertEquals(5, first.results!!.size)
        // The second call on the same creator loads the next page. Its wait keys on a size other
        // than 5, since detailResult stays non-null from the first page.
        creator.performLoadCategoryDetail()
        val all = f.await(store, "second page") { it.categoriesState.detailResult?.safeGet()?.results?.size != 5 }.categoriesState.detailResult.ok()
        // Five names from the first page plus two from the second make seven. A null nextPage then
        // marks the last page.
        assertEquals(listOf("Baby Spinach", "Bananas", "Gala Apples", "Honeycrisp Apples", "Organic Strawberries", "Roma Tomatoes", "Yellow Onions"),
            all.results!!.map { it.name })
        assertNull(all.nextPage)
    }

    @Test
    fun `filter categories load, and the applied filter sorts a category's products`() {
        val store = f.store()
        FilterProductsActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store)).performGetAllCategories()
        val categories = f.await(store, "filter categories") { it.filterProductsState.allCategories != null }.filterProductsState.allCategories.ok()
        val dairy = categories.first { it.code == "dairy" }
        // Filter categories arrive without their products.
        assertNull(dairy.products)
        // Category, then sort, then apply. The filtered load below runs only after the filter has
        // been applied.
        store.dispatch(EditFilterCategoryAction(dairy, "dairy"))
        store.dispatch(EditFilterSortAction(Product.SortType.PRICE_LOW_TO_HIGH))
        store.dispatch(EditFilterApplyAction())
        CategoriesActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store)).performLoadFilteredCategories()
        val page = f.await(store, "filtered products") { it.categoriesState.filteredOverviewResult != null }.categoriesState.filteredOverviewResult.ok()
        // Sorted by price from low to high, which differs from id order.
        assertEquals(listOf("p12", "p13", "p11", "p10"), ids(page.results))
    }

    @Test
    fun `product detail and its variants load for the user's store`() {
        val store = f.store(f.session("gary@example.com"))
        val creator = ProductActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store))
        store.dispatch(ProductPendingIdAction("p4"))
        creator.performLoadProduct()
        // This user's store reports p4 as out of stock.
        val product = f.await(store, "product") { it.productState.currentProduct != null }.productState.currentProduct.ok()
        assertEquals("Organic Strawberries", product.name)
        assertEquals(Product.StockStatus.OUTOFSTOCK, product.stockStatusCode)

        store.dispatch(ProductPendingIdAction("p2"))
        creator.performLoadProduct()
        // currentProduct is already non-null from p4, so the wait checks the id to know the p2
        // load has landed.
        f.await(store, "product p2") { it.productState.currentProduct?.safeGet()?.id == "p2" }
        // variantsResult starts null, so a plain non-null wait is enough here.
        creator.performLoadVariants("i2")
        val variants = f.await(store, "variants") { it.productState.variantsResult != null }.productState.variantsResult.ok()
        assertEquals(listOf("p2", "p3"), ids(variants.results))
    }

    @Test
    fun `a scanned barcode finds its product`() {
        val store = f.store()
        // The barcode creator takes no store-id repository.
        BarcodeActionCreator_Factory.newInstance(f.api, store, f.errors).performBarCode("4056489000011")
        val page = f.await(store, "barcode") { it.barcodeState.barcodeProducts != null }.barcodeState.barcodeProducts.ok()
        assertEquals(listOf("p1"), ids(page.results))
    }

    @Test
    fun `product search pages through the results, an unmatched query finds nothing`() {
        val store = f.store()
        val creator = SearchActionCreator_Factory.newInstance(f.api, store, f.errors)
        // The query is put into state first, and the search runs on it.
        store.dispatch(SearchInputAction("s"))
        creator.performProductSearch()
        val first = f.await(store, "first page") { it.searchState.productsResult != null }.searchState.productsResult.ok()
        // The first page holds 10 results.
        assertEquals(10, first.results!!.size)
        // The same creator asks for the next page. The wait ends once nextPage turns null, which
        // marks the last page.
        creator.performProductSearch()
        val all = f.await(store, "second page") { it.searchState.productsResult?.safeGet()?.nextPage == null }.searchState.productsResult.ok()
        // Across both pages, 15 distinct ids come back and none is p15.
        assertEquals(15, ids(all.results).toSet().size)
        assertTrue("p15" !in ids(all.results))

        store.dispatch(SearchInputAction("xyzzy"))
        creator.performProductSearch()
        val none = f.await(store, "empty search") { it.searchState.productsResult != null }.searchState
        assertEquals(emptyList<Product>(), none.productsResult.ok().results)
        // The loading flag is cleared even when the query matches nothing.
        assertEquals(false, none.productsLoading)
    }

    @Test
    fun `recipe search finds recipes by ingredient`() {
        val store = f.store()
        // The same SearchInputAction feeds the recipe search; only the perform call differs.
        store.dispatch(SearchInputAction("eggs"))
        SearchActionCreator_Factory.newInstance(f.api, store, f.errors).performRecipeSearch()
        val page = f.await(store, "recipe search") { it.searchState.recipesResult != null }.searchState.recipesResult.ok()
        assertEquals(listOf("r1", "r2"), page.results!!.map { it.id })
    }

    @Test
    fun `recipe categories load with their recipes, a chosen category's recipes in detail`() {
        val store = f.store()
        val creator = RecipesActionCreator_Factory.newInstance(f.api, store, f.errors)
        creator.performLoadCategories()
        // results of the overview page, in the server's order.
        val categories = f.await(store, "recipe categories") { it.recipesState.overviewResult != null }.recipesState.overviewResult.ok().results!!
        assertEquals(listOf("Breakfast", "Dinner", "Desserts"), categories.map { it.name })
        assertEquals(listOf("r1", "r2"), categories[0].recipes!!.map { it.id })
        // categories[2] is Desserts, whose recipes are loaded in detail.
        store.dispatch(RecipeCategorySelectAction(categories[2]))
        creator.performLoadCategoryDetail()
        val detail = f.await(store, "category detail") { it.recipesState.detailResult != null }.recipesState.detailResult.ok()
        assertEquals(listOf("Cocoa Pancakes", "Strawberry Shortcake"), detail.results!!.map { it.title })
    }

    @Test
    fun `recipe filter categories load, and the applied filter narrows the recipes`() {
        val store = f.store()
        FilterRecipesActionCreator_Factory.newInstance(f.api, store, f.errors).performGetAllCategories()
        val categories = f.await(store, "filter categories") { it.filterRecipesState.allCategories != null }.filterRecipesState.allCategories.ok().results!!
        // Filter categories come without their recipes, as filter product categories do above.
        assertNull(categories[1].recipes)
        // Applies the second filter category. The filtered load that follows returns a single
        // recipe.
        store.dispatch(FilterRecipesApplyAction(categories[1]))
        RecipesActionCreator_Factory.newInstance(f.api, store, f.errors).performLoadFilteredRecipes()
        val page = f.await(store, "filtered recipes") { it.recipesState.filteredOverviewResult != null }.recipesState.filteredOverviewResult.ok()
        assertEquals(listOf("Tomato Cheddar Bake"), page.results!!.map { it.title })
    }

    @Test
    fun `a recipe loads by slug, and a product's recipes load`() {
        val store = f.store()
        val creator = RecipesActionCreator_Factory.newInstance(f.api, store, f.errors)
        // Two loads are started back to back on one creator. The single wait below covers both
        // because it needs both fields non-null.
        creator.performLoadRecipeForSlug("spinach-omelette")
        creator.performLoadProductRecipes("p14")
        val state = f.await(store, "recipes") { it.recipesState.selectedRecipe != null && it.recipesState.productRecipes != null }.recipesState
        val recipe = state.selectedRecipe.ok()
        assertEquals("Spinach Omelette", recipe.title)
        // The second ingredient of the recipe is tied to product p5.
        assertEquals("p5", recipe.ingredients!![1].ingredientData!!.productId)
        assertEquals(listOf("r1", "r4"), state.productRecipes.ok().results!!.map { it.id })
    }

    @Test
    fun `specials overview and a special's detail load for the user's store`() {
        // Logged in, so the specials are those of the user's store.
        val store = f.store(f.session("gary@example.com"))
        val creator = SpecialsActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store))
        creator.performLoadSpecials()
        val specials = f.await(store, "specials") { it.specialsState.overviewResult != null }.specialsState.overviewResult.ok()
        assertEquals(listOf("sp1", "sp2"), specials.current!!.map { it.id })
        assertEquals(listOf("Cheese Lovers"), specials.upcoming!!.map { it.title })
        // current[1] is the second current special, whose products are p1 and p2.
        assertEquals(listOf("p1", "p2"), ids(specials.current!![1].products))

        // The special is chosen by id in state before its detail is loaded.
        store.dispatch(SelectSpecialAction("sp1"))
        creator.performLoadSpecialDetail()
        val special = f.await(store, "special detail") { it.specialsState.currentSpecial != null }.specialsState.currentSpecial.ok()
        assertEquals("Everything for your cookies", special.subtitle)
        assertEquals(listOf("p8", "p14", "p15", "p16"), ids(special.products))
    }
}
