/*
 * Turns shopping-list intents into API calls. Each perform method reads the user and list state
 * from the store and returns early when a needed value is missing; all but the two product lookups
 * also return early when the user is logged out. Otherwise it builds the request body and enqueues
 * the call with a callback made from a lambda that maps the outcome to a result action. Several
 * methods dispatch ModifyingListsAction before sending, and the add, member-update and leave
 * methods do nothing while listState.modifyingLists is set. Product lookups go through
 * CurrentStoreRepository, which hands the store id to the request-building lambda.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.function.Try
import com.velvevex.core.list.currentList
import com.velvevex.core.list.listForId
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Product
import com.velvevex.core.model.Recipe
import com.velvevex.core.model.ShoppingList
import com.velvevex.core.mystore.CurrentStoreRepository
import com.velvevex.core.util.StringUtil
import java.util.UUID
import javax.inject.Inject
import okhttp3.ResponseBody
import org.threeten.bp.OffsetDateTime
import retrofit2.Converter

class ListActionCreator @Inject
internal constructor(
        api: LidlApi?,
        store: MainStore?,
        errorConverter: Converter<ResponseBody, ApiError>?,
        private val currentStoreRepository: CurrentStoreRepository
) : LidlApiActionCreator(api, store, errorConverter){

    // Does nothing when logged out or given a null or empty name; otherwise the new list gets a
    // fresh client id and the user's email, which may be null, and ModifyingListsAction is
    // dispatched before the request is enqueued.
    fun performCreateList(name: String?) {
        val userState = store.state.userState
        if (!userState.isLoggedIn || name == null || name.isEmpty()) {
            return
        }

        val list = ShoppingList.create(
                null,
                generateUuid(),
                name,
                null,
                userState.user?.email)

        store.dispatch(ModifyingListsAction())
        api.createList(userState.token, list)
                .enqueue(getErrorHandlingCallback { CreateListResultAction(it) })
    }

    // Fetches all lists; a request is sent only when the user is logged in and the token is
    // non-null, otherwise nothing is dispatched.
    fun performListSync() {
        if (!store.state.userState.isLoggedIn) {
            return
        }

        val token = store.state.userState.token
        if (token != null) {
            api.getLists(token)
                    .enqueue(getErrorHandlingCallback { ListsLoadedResultAction(it) })
        }
    }

    // Renames the current list. If there is no current list, copy yields null, and a successful
    // UpdateListResultAction carrying null is dispatched at once. A list without a server id is
    // also answered locally with a successful result. Only a list with an id is sent to the API.
    fun performRenameList(name: String?) {
        val userState = store.state.userState
        if (!userState.isLoggedIn) {
            return
        }

        val currentList = store.state.listState.currentList()
        val updatedList = currentList?.copy(name = name)

        if (updatedList == null || updatedList.id == null) {
            store.dispatch(UpdateListResultAction(Try.successful(updatedList)))
        } else {
            store.dispatch(ModifyingListsAction())
            api.updateList(userState.token, updatedList.id, updatedList)
                    .enqueue(getErrorHandlingCallback { UpdateListResultAction(it) })
        }
    }

    // Deletes a list by id; the id is captured in the result action because the Void response does
    // not carry it.
    fun performDeleteList(listId: String?) {
        if (!store.state.userState.isLoggedIn || listId == null) {
            return
        }

        store.dispatch(ModifyingListsAction())
        val token = store.state.userState.token
        if (token != null) {
            api.deleteList(token, listId)
                    .enqueue(getErrorHandlingCallback { DeleteListResultAction(it, listId) })
        }
    }

    // Only entries with a normalizedId are sent, and entries without one are skipped. For example,
    // three entries where one has no normalizedId produce a request for two ids. If no ids remain,
    // or the token is null, no request is made.
    fun performDeleteListEntries(listId: String?, entries: List<ShoppingList.Entry>) {
        val userState = store.state.userState
        if (!userState.isLoggedIn || listId == null) {
            return
        }

        val entryIds = mutableListOf<String>()
        for (entry in entries) {
            entry.normalizedId?.let {
                entryIds.add(it)
            }
        }

        val token = userState.token
        if (token != null && entryIds.size > 0) {
            // All collected ids go to the endpoint as one comma-separated value, the same ids the
            // result action removes locally.
            api.deleteListEntries(token, listId, StringUtil.join(entryIds, ","))
                    .enqueue(getErrorHandlingCallback { DeleteListEntriesResultAction(it, listId, entryIds) })
        }
    }

    // Sends one new entry built from the text and optional product id, stamped with a fresh client
    // id and the user's email; nothing is sent while lists are being modified or when the token is
    // null.
    fun performAddItemToList(text: String?, listId: String?, productId: String?) {
        val userState = store.state.userState
        if (!userState.isLoggedIn || store.state.listState.modifyingLists) {
            return
        }

        val entries = mutableListOf<ShoppingList.Entry>()
        entries.add(ShoppingList.Entry.create(
                null,
                text,
                userState.user?.email,
                productId,
                false,
                generateUuid()))

        val token = userState.token
        if (token != null) {
            api.addListEntries(token, listId, entries)
                    .enqueue(getErrorHandlingCallback { AddEntriesResultAction(listId, it) })
        }
    }

    // Sends every pending new entry in a single request, copying only text and product id from
    // each and giving each a new client id and the same author email. For example, three pending
    // entries yield one call carrying three entries. Returns early when logged out, while lists
    // are being modified, or when nothing is pending.
    fun performAddPendingListEntries(listId: String?) {
        val userState = store.state.userState
        val pendingNewEntries = store.state.listState.pendingNewEntries
        if (!userState.isLoggedIn || store.state.listState.modifyingLists ||  pendingNewEntries.isEmpty()) {
            return
        }

        val entries = mutableListOf<ShoppingList.Entry>()
        val addedBy = userState.user?.email
        for (entry in pendingNewEntries) {
            entries.add(ShoppingList.Entry.create(
                    null,
                    entry.text,
                    addedBy,
                    entry.productId,
                    false,
                    generateUuid()))
        }

        val token = userState.token
        if (token != null) {
            api.addListEntries(token, listId, entries)
                    .enqueue(getErrorHandlingCallback { AddEntriesResultAction(listId, it) })
        }
    }

    // Replaces the current list's members with listState.potentialUsers. As with rename, a list
    // without a server id gets a locally dispatched successful result instead of a request.
    fun performUpdateListMembers() {
        val userState = store.state.userState
        val currentList = store.state.listState.currentList()

        if (!userState.isLoggedIn || store.state.listState.modifyingLists || currentList == null) {
            return
        }

        val updatedList = currentList.copy(members = store.state.listState.potentialUsers)
        if (updatedList.id == null) {
            store.dispatch(UpdateListResultAction(Try.successful(updatedList)))
        } else {
            store.dispatch(ModifyingListsAction())
            api.updateList(userState.token, updatedList.id, updatedList)
                    .enqueue(getErrorHandlingCallback { UpdateListResultAction(it) })
        }
    }


    // Leaves a list by sending it back with the user's email filtered out of its members: members
    // a, b and the user's email become a and b, and a null member list stays null. No list for the
    // id means no dispatch and no request. The outcome goes into LeaveListResultAction, a subclass
    // of UpdateListResultAction.
    fun performLeaveList(listId: String?) {
        val userState = store.state.userState
        val user = userState.user

        if (!userState.isLoggedIn || user == null || store.state.listState.modifyingLists) {
            return
        }

        val listToLeave = store.state.listState.listForId(listId)
        if (listToLeave != null) {
            store.dispatch(ModifyingListsAction())
            val filteredMembers = listToLeave.members?.filter({ it != user.email })
            val updatedList = listToLeave.copy(members = filteredMembers)
            api.updateList(userState.token, updatedList.id, updatedList)
                    .enqueue(getErrorHandlingCallback { LeaveListResultAction(it) })
        }
    }

    // Flips the entry's completion flag, stamps updatedAt with the current time and sends only
    // that entry to the current list; the toggled copy and a null product go into the result
    // action.
    fun performToggleListEntryCompletion(entry: ShoppingList.Entry) {
        val userState = store.state.userState
        val listId = store.state.listState.currentListId
        if (!userState.isLoggedIn || listId == null) {
            return
        }

        val toggledEntry = entry.copy(isComplete = !entry.isComplete, updatedAt = OffsetDateTime.now(), quantity = entry.quantity)
        val entries = mutableListOf<ShoppingList.Entry>()
        entries.add(toggledEntry)
        api.updateListEntries(userState.token, listId, entries)
                .enqueue(getErrorHandlingCallback { UpdatePreferenceResultAction(it, toggledEntry, null) })
    }

    // Sends the entry to the current list with a fresh updatedAt; its quantity is taken from the
    // passed entry unchanged, so the caller must already hold the new quantity.
    fun performUpdateQuantityList(entry: ShoppingList.Entry) {
        val userState = store.state.userState
        val listId = store.state.listState.currentListId
        if (!userState.isLoggedIn || listId == null) {
            return
        }

        val updatedEntry = entry.copy(updatedAt = OffsetDateTime.now(), quantity = entry.quantity)
        val entries = mutableListOf<ShoppingList.Entry>()
        entries.add(updatedEntry)
        api.updateListEntries(userState.token, listId, entries)
                .enqueue(getErrorHandlingCallback { UpdatePreferenceResultAction(it, updatedEntry, null) })
    }

    // Searches products by the text of the entry chosen for preference selection;
    // StartPreferenceSearchAction is dispatched first, and the store id arrives as the first
    // lambda's argument from CurrentStoreRepository.
    fun performSearchForEntryPreference() {
        val userState = store.state.userState
        val listId = store.state.listState.currentListId
        val entry = store.state.listState.preferenceSelectionEntry
        if (!userState.isLoggedIn || listId == null || entry == null) {
            return
        }
        store.dispatch(StartPreferenceSearchAction())
        currentStoreRepository.performApiCallAwaitingStoreId(
                { api.searchForProducts(userState.token, entry.text, it, 0, 10) },
                { getErrorHandlingCallback(it)},
                { PreferenceSearchResultAction(it) })
    }

    // Sets the chosen product's id on the selected entry, stamps updatedAt and sends that single
    // entry; unlike the toggle and quantity updates, the product itself is passed to
    // UpdatePreferenceResultAction.
    fun performUpdateEntryPreference(product: Product) {
        val userState = store.state.userState
        val listId = store.state.listState.currentListId
        val entry = store.state.listState.preferenceSelectionEntry
        if (!userState.isLoggedIn || listId == null || entry == null) {
            return
        }
        store.dispatch(StartUpdatingPreferenceAction())
        val updatedEntry = entry.copy(productId = product.id, updatedAt = OffsetDateTime.now(), quantity = entry.quantity)
        api.updateListEntries(userState.token, listId, listOf(updatedEntry))
                .enqueue(getErrorHandlingCallback { UpdatePreferenceResultAction(it, updatedEntry, product) })
    }

    // Gathers the distinct product ids of the current list's entries, skipping null entries and
    // entries without a product id, and fetches them in one comma-joined request. Entries with ids
    // p1, p1 and p2 give one request for p1 and p2, joined in HashSet order. Returns early when
    // there is no current list, no entries or no product id.
    fun performLoadAliasedProducts() {
        val list = store.state.listState.currentList() ?: return
        val entries = list.entries
        if (entries == null || entries.isEmpty()) {
            return
        }
        val productIds = HashSet<String>(entries.size)
        for (entry in entries) {
            entry?.productId?.let {
                productIds.add(it)
            }
        }

        if (productIds.isEmpty()) {
            return
        }

        currentStoreRepository.performApiCallAwaitingStoreId(
                { api.getProductsByIds(StringUtil.join(productIds, ","), it, 100)},
                { getErrorHandlingCallback(it)},
                { ListAliasedProductsResultAction(it) })
    }

    // Same lookup for recipe ingredients: ids come from ingredientData.productId, ingredients
    // without one are ignored, and results arrive as the same ListAliasedProductsResultAction.
    fun performLoadAliasedProducts(ingredients: List<Recipe.Ingredient>?) {
        if (ingredients == null || ingredients.isEmpty()) {
            return
        }
        val productIds = HashSet<String>(ingredients.size)
        for (ingredient in ingredients) {
            ingredient.ingredientData?.productId?.let {
                productIds.add(it)
            }
        }

        if (productIds.isEmpty()) {
            return
        }

        currentStoreRepository.performApiCallAwaitingStoreId(
                { api.getProductsByIds(StringUtil.join(productIds, ","), it, 100)},
                { getErrorHandlingCallback(it)},
                { ListAliasedProductsResultAction(it) })
    }

    companion object {
        // Client-side id for lists and entries created on this device
        private fun generateUuid(): String {
            // The id is the literal prefix followed directly by the UUID text, with no separator
            // between them.
            return "android" + UUID.randomUUID()
        }
    }
}
