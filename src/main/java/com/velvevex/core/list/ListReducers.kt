/*
 * Turns each list-related action into a new MainState by copying MainState and its listState with
 * only the affected fields changed. reducer() builds a class-matched table that sends each action
 * type to one private reducer. The ListState extension helpers below add, replace or remove
 * shopping lists and entries by normalizedId, always building new lists rather than editing the
 * old ones. Result actions carry a result whose get() throws when the operation failed, so most
 * reducers call it inside try/catch: success rewrites the lists, failure keeps them, and many
 * reducers record the raw result either way. Start actions set listsLoading, modifyingLists or
 * loadingPreference, and the matching result reducers reset them.
 */
package com.velvevex.core.list

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.function.Try
import com.velvevex.core.list.actions.AddContactToPotentialUsersAction
import com.velvevex.core.list.actions.AddEntriesResultAction
import com.velvevex.core.list.actions.ContactSearchAction
import com.velvevex.core.list.actions.ContactsFoundAction
import com.velvevex.core.list.actions.CreateListResultAction
import com.velvevex.core.list.actions.DeleteListEntriesResultAction
import com.velvevex.core.list.actions.DeleteListResultAction
import com.velvevex.core.list.actions.LeaveListResultAction
import com.velvevex.core.list.actions.ListAliasedProductsResultAction
import com.velvevex.core.list.actions.ListSelectedAction
import com.velvevex.core.list.actions.ListUpdateUsersStartAction
import com.velvevex.core.list.actions.ListsLoadedResultAction
import com.velvevex.core.list.actions.ListsLoadingAction
import com.velvevex.core.list.actions.ModifyingListsAction
import com.velvevex.core.list.actions.PreferenceSearchResultAction
import com.velvevex.core.list.actions.RemoveContactFromPotentialUsersAction
import com.velvevex.core.list.actions.SetEntryForPreferenceSelectionAction
import com.velvevex.core.list.actions.StartPreferenceSearchAction
import com.velvevex.core.list.actions.StartUpdatingPreferenceAction
import com.velvevex.core.list.actions.UpdateListEntryCompletionAction
import com.velvevex.core.list.actions.UpdateListResultAction
import com.velvevex.core.list.actions.UpdatePendingEntriesForRecipeAction
import com.velvevex.core.list.actions.UpdatePendingListEntryAction
import com.velvevex.core.list.actions.UpdatePreferenceResultAction
import com.velvevex.core.list.actions.UpdateSelectedPendingListEntryAction
import com.velvevex.core.list.model.Contact
import com.velvevex.core.list.model.PendingEntry
import com.velvevex.core.model.ShoppingList
import com.velvevex.core.recipes.actions.RecipeSelectAction

import kotlin.jvm.JvmStatic

import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object ListReducers {
        @JvmStatic
        fun reducer(): Reducer<Action, MainState> = Reducers.matchClass<Action, MainState>()
                .`when`(ListsLoadingAction::class.java, loadListsReducer())
                .`when`(ListsLoadedResultAction::class.java, listsLoadedReducer())
                .`when`(ModifyingListsAction::class.java, modifyingLists())
                .`when`(CreateListResultAction::class.java, listCreatedReducer())
                .`when`(LeaveListResultAction::class.java, leaveListReducer())
                .`when`(UpdateListResultAction::class.java, listUpdatedReducer())
                .`when`(DeleteListResultAction::class.java, listDeletedReducer())
                .`when`(ListSelectedAction::class.java, listSelectedReducer())
                .`when`(AddEntriesResultAction::class.java, addEntriesResultReducer())
                .`when`(DeleteListEntriesResultAction::class.java, deleteEntriesResultReducer())
                .`when`(UpdateListEntryCompletionAction::class.java, updateEntryCompletionReducer())
                .`when`(AddContactToPotentialUsersAction::class.java, addContactToPotentialUsersReducer())
                .`when`(ListUpdateUsersStartAction::class.java, updateUsersStartReducer())
                .`when`(ContactSearchAction::class.java, contactSearchReducer())
                .`when`(ContactsFoundAction::class.java, contactsFoundReducer())
                .`when`(RemoveContactFromPotentialUsersAction::class.java, removeContactFromPotentialUsersReducer())
                .`when`(ListAliasedProductsResultAction::class.java, aliasedProductsResultReducer())
                .`when`(UpdatePendingListEntryAction::class.java, updatePendingEntry())
                .`when`(UpdatePendingEntriesForRecipeAction::class.java, updatePendingForRecipe())
                .`when`(RecipeSelectAction::class.java, clearPendingEntries())
                .`when`(UpdateSelectedPendingListEntryAction::class.java, updateSelectedPendingForRecipe())
                .`when`(SetEntryForPreferenceSelectionAction::class.java, setEntryForPreference())
                .`when`(StartPreferenceSearchAction::class.java, startPreferenceSearch())
                .`when`(PreferenceSearchResultAction::class.java, preferenceSearchResult())
                .`when`(StartUpdatingPreferenceAction::class.java, startUpdatingPreference())
                .`when`(UpdatePreferenceResultAction::class.java, updatePreferenceResult())

        /**
         * Only raises listsLoading. The loaded lists stay as they are until listsLoadedReducer
         * replaces them and lowers the flag.
         */
        private fun loadListsReducer() = Reducer<ListsLoadingAction, MainState> {_, oldState ->
            oldState.copy(
                    listState = oldState.listState.copy(
                            listsLoading = true
                    )
            )
        }

        /**
         * Marks a list change as in flight. The create, update, leave, delete, add-entries and
         * delete-entries result reducers each set modifyingLists back to false.
         */
        private fun modifyingLists() = Reducer<ModifyingListsAction, MainState> {_, oldState ->
            oldState.copy(
                    listState = oldState.listState.copy(
                            modifyingLists = true
                    )
            )
        }

        /**
         * The outcome is stored as a Try in shoppingLists, so a failed load is kept as a failure
         * rather than an empty list. listsLoading is cleared in both cases.
         */
        private fun listsLoadedReducer() = Reducer<ListsLoadedResultAction, MainState> {action, oldState ->
            val loadedLists = try{
                 // A null result or a null results field becomes a successful empty list,
                 // replacing whatever was loaded before. A throwing get() falls to the catch and
                 // is wrapped with Try.failure.
                 Try.successful(action.result?.get()?.results ?: emptyList())
            } catch (e: Throwable) {
                Try.failure(e)
            }
            oldState.copy(
                    listState = oldState.listState.copy(
                            shoppingLists = loadedLists,
                            listsLoading = false
                    )
            )
        }

        /**
         * Appends the created list to the loaded lists through stateAddingList and always clears
         * modifyingLists.
         */
        private fun listCreatedReducer() = Reducer<CreateListResultAction, MainState> { action, oldState ->
            val newList = try{
                // get() throws when creation failed. The catch turns that into null, which the
                // next lines treat the same as a missing result.
                action.result?.get()
            } catch (e: Throwable) {
                null
            }
            // A failed or missing creation leaves the lists unchanged. updateListResult still
            // records the raw result, so a failure stays visible.
            val stateWithNewList = newList?.let{ oldState.listState.stateAddingList(it) } ?: oldState.listState
            oldState.copy(listState = stateWithNewList.copy(modifyingLists = false, updateListResult = action.result))
        }

        private fun listUpdatedReducer() = Reducer<UpdateListResultAction, MainState> { action, oldState ->
            try {
                // get() throws on a failed result, and the catch branch then keeps the lists as
                // they were. Either way, modifyingLists is cleared and updateListResult is set.
                val newList = action.result?.get()
                // A null result passes null to stateUpdatingList, which returns the state
                // unchanged, so only the flag and the result change. On success, the list whose
                // normalizedId matches the returned list is swapped for it.
                oldState.copy(
                        listState =
                        oldState.listState.stateUpdatingList(newList)
                            .copy(
                                    modifyingLists = false,
                                    updateListResult = action.result
                            )
                )
            } catch (e: Throwable) {
                oldState.copy(
                        listState =
                        oldState.listState.copy(
                                modifyingLists = false,
                                updateListResult = action.result
                        )
                )
            }
        }

        /**
         * The leave result is first applied as a list update, which clears modifyingLists and sets
         * updateListResult. The list is then dropped by the normalizedId of the returned list.
         */
        private fun leaveListReducer() = Reducer<LeaveListResultAction, MainState> { action, oldState ->
            val stateWithUpdatedList = listUpdatedReducer().reduce(action, oldState)
            // get() is called again here. On failure it throws and the state from the update step
            // is kept, so the list stays. A null result passes a null id, which makes
            // stateRemovingList return the state as it is.
            try {
                stateWithUpdatedList.copy(
                        listState =
                        stateWithUpdatedList.listState.stateRemovingList(action.result?.get()?.normalizedId)
                )
            } catch (e: Throwable) {
                stateWithUpdatedList
            }
        }

        private fun listDeletedReducer() = Reducer<DeleteListResultAction, MainState> { action, oldState ->
            try {
                // get() is called only so that a failed result throws and the catch branch runs.
                // On success (or a null result, which clears an earlier failure) the list is removed
                // by action.listId and deleteListResult takes the result. On failure the lists are
                // kept and deleteListResult records the result.
                action.result?.get()
                oldState.copy(
                        listState = oldState.listState.stateRemovingList(action.listId)
                            .copy(
                                    modifyingLists = false,
                                    deleteListResult = action.result
                            )
                )
            } catch (e: Throwable) {
                oldState.copy(listState = oldState.listState.copy(modifyingLists = false, deleteListResult = action.result))
            }
        }

        /**
         * Builds a new list from the current lists plus newList at the end, so [A, B] becomes [A,
         * B, C]. There is no check for an existing list with the same normalizedId. If
         * shoppingLists is null, the new value holds only newList. If it is a failed Try, get()
         * throws and the state is returned unchanged, so nothing is added after a failed load.
         */
        private fun ListState.stateAddingList(newList: ShoppingList): ListState {
            return try {
                val oldList: Try<List<ShoppingList>>? = shoppingLists
                val newLists: MutableList<ShoppingList> = oldList?.get()?.let{ kotlin.collections.ArrayList(it) }
                        ?: ArrayList()
                newLists.add(newList)
                copy(
                        shoppingLists = Try.successful(newLists)
                )
            } catch (e: Throwable) {
                this
            }
        }

        /**
         * Replaces the first list whose normalizedId equals the replacement's and keeps its
         * position, so [A, B, C] with a new B gives [A, B', C]. A null replacement or null id
         * returns this. No match keeps the items but still stores them as a new successful Try. A
         * failed shoppingLists makes get() throw, and the catch returns this.
         */
        private fun ListState.stateUpdatingList(replacement: ShoppingList?): ListState {
            val normalizedId = replacement?.normalizedId
            return if (replacement == null || normalizedId == null) this else try {
                val oldList : Try<List<ShoppingList>>? = shoppingLists
                val newLists: MutableList<ShoppingList> = oldList?.get()?.let{ ArrayList(it) } ?: ArrayList()
                val indexToReplace = newLists.indexOfFirst { normalizedId == it?.normalizedId }
                if (indexToReplace >= 0) newLists[indexToReplace] = replacement
                copy(
                        shoppingLists = Try.successful(newLists)
                )
            } catch (e: Throwable) {
                this
            }
        }

        /**
         * Drops every list whose normalizedId equals targetId, so removing B from [A, B, C] gives
         * [A, C]. A null targetId returns this. A failed shoppingLists makes get() throw, so the
         * catch returns this.
         */
        private fun ListState.stateRemovingList(targetId: String?): ListState {
            return if (targetId == null) this else try {
                copy(
                        shoppingLists = Try.successful(shoppingLists?.get()?.let{list ->
                            ArrayList(list).filter{ shoppingList -> targetId != shoppingList?.normalizedId }
                        })
                )
            } catch (e: Throwable) {
                this
            }
        }

        /**
         * Looks up the list by id, swaps each entry whose normalizedId equals newEntry's for
         * newEntry, and writes the list back through stateUpdatingList. mapNotNull drops null
         * entries that do not match. An unknown list or one with null entries returns this, and an
         * entry id that is not present leaves the entries as they were.
         */
        private fun ListState.stateUpdatingEntry(listId: String?, newEntry: ShoppingList.Entry): ListState {
            return listForId(listId)?.let {list ->
                list.entries?.let { entries ->
                    stateUpdatingList(
                            list.copy(entries = entries.mapNotNull{ if (it?.normalizedId == newEntry.normalizedId) newEntry else it })
                    )
                }
            } ?: this
        }

        /**
         * Sets currentListId, which the entry-completion and preference-result reducers use to
         * pick the list they edit.
         */
        private fun listSelectedReducer() = Reducer<ListSelectedAction, MainState> { action, oldState ->
            oldState.copy(
                    listState = oldState.listState.copy(currentListId = action.listId)
            )
        }

        /**
         * Appends the saved entries to the end of the list named by action.listId. It then clears
         * pending entries on success, and always clears modifyingLists and records
         * addEntriesResult.
         */
        private fun addEntriesResultReducer() = Reducer<AddEntriesResultAction, MainState> { action, oldState ->
            var updatedListState = oldState.listState
            try {
                // get() throws when the save failed, so updatedListState keeps the old list state. A
                // list id that matches no list also leaves the state unchanged.
                val savedEntries: List<ShoppingList.Entry> = action.result?.get()?.let { ArrayList(it) } ?: emptyList()
                val state = oldState.listState
                updatedListState = state.listForId(action.listId)?.let{list ->
                    state.stateUpdatingList(
                            list.copy(entries = (list.entries?.toMutableList() ?: ArrayList()).apply { addAll(savedEntries) })
                    )
                } ?: state
            } catch (e: Throwable) {
                // A failed save leaves the lists untouched
            }

            // This success test is separate from the try above, so pending entries are dropped
            // only when the result exists and succeeded, and a null result keeps them. For
            // example, a successful save of two entries to a list of three gives five entries and
            // an empty pendingNewEntries.
            val stateWithPendingEntriesCleared = if (action.result?.isSuccess == true) {
                // The pending entries have been saved, so they can be dropped
                updatedListState.copy(pendingNewEntries = emptyList())
            } else {
                updatedListState
            }

            oldState.copy(listState = stateWithPendingEntriesCleared.copy(modifyingLists = false, addEntriesResult = action.result))
        }

        /**
         * Removes every entry whose normalizedId is in action.entryIds from the list named by
         * action.listId. In every branch it clears modifyingLists and stores deleteEntriesResult.
         */
        private fun deleteEntriesResultReducer() = Reducer<DeleteListEntriesResultAction, MainState> { action, oldState ->
            try {
                // Called only so that a failed result throws and the catch keeps the entries. A
                // null result passes, and the removal still runs.
                action.result?.get()
                // When listForId finds nothing, the inner let yields null and the elvis branch
                // sets only the flag and the result. For example, entries [e1, e2, e3] with
                // entryIds holding e2's id leave [e1, e3].
                oldState.copy(
                        listState = oldState.listState.listForId(action.listId)?.let{ list ->
                            oldState.listState.stateUpdatingList(
                                    list.copy(
                                            entries = (list.entries?.let(::ArrayList) ?: ArrayList())
                                                    .apply { removeAll{entry -> action.entryIds.contains(entry?.normalizedId)} }
                                    )
                            )
                        }?.copy(
                                modifyingLists = false,
                                deleteEntriesResult = action.result
                        ) ?: oldState.listState.copy(modifyingLists = false, deleteEntriesResult = action.result)
                )
            } catch (e: Throwable) {
                oldState.copy(listState = oldState.listState.copy(modifyingLists = false, deleteEntriesResult = action.result))
            }
        }

        /**
         * Replaces the toggled entry in the list named by currentListId. Nothing changes when
         * listForId finds no list or the entry's id is not in it.
         */
        private fun updateEntryCompletionReducer() = Reducer<UpdateListEntryCompletionAction, MainState> { action, oldState ->
            oldState.copy(
                    listState = oldState.listState.stateUpdatingEntry(oldState.listState.currentListId, action.toggledEntry)
            )
        }

        /**
         * Replaces contactSearchResults with the found contacts, keeping their order. Earlier
         * results are not merged in.
         */
        private fun contactsFoundReducer() = Reducer<ContactsFoundAction, MainState> { action, oldState ->
            val oldListState = oldState.listState
            val foundContacts: MutableList<Contact> = ArrayList()

            // Only add contact if not in potentialUsers AND not already in list
            val listMembers = oldListState.currentList()?.members ?: ArrayList()
            for (foundContact in action.contacts) {
                // Both checks compare the contact's email, so a contact who is already a potential
                // user or a member of the current list is left out. Duplicates within
                // action.contacts are all kept.
                if (!oldListState.potentialUsers.contains(foundContact.email) && !listMembers.contains(foundContact.email)) {
                    foundContacts.add(foundContact)
                }
            }

            oldState.copy(
                    listState = oldListState.copy(
                            contactSearchResults = foundContacts
                    )
            )
        }

        /**
         * Copying into a LinkedHashSet keeps insertion order and drops duplicates, so adding b to
         * [a, b] gives [a, b] and adding c gives [a, b, c]. A null email only removes duplicates
         * from the existing list.
         */
        private fun addContactToPotentialUsersReducer() = Reducer<AddContactToPotentialUsersAction, MainState> { action, oldState ->
            val oldListState = oldState.listState
            val potentialUsers = LinkedHashSet(oldListState.potentialUsers).apply { action.contact.email?.let{email -> add(email)} }

            oldState.copy(
                    listState = oldListState.copy(
                            potentialUsers = ArrayList(potentialUsers)
                    )
            )
        }

        /**
         * ArrayList.remove removes only the first element equal to action.email. An email that is
         * not present leaves the list as it was.
         */
        private fun removeContactFromPotentialUsersReducer() = Reducer<RemoveContactFromPotentialUsersAction, MainState> { action, oldState ->
            val oldListState = oldState.listState
            val potentialUsers = ArrayList(oldListState.potentialUsers).apply { remove(action.email) }

            oldState.copy(
                    listState = oldListState.copy(
                            potentialUsers = potentialUsers
                    )
            )
        }

        /**
         * Resets the contact search and seeds potentialUsers from the current list, replacing
         * anything chosen before. The creator goes first, then every member other than the creator
         * in member order, so createdBy x with members [y, x, z] gives [x, y, z]. Without a
         * current list, potentialUsers becomes empty.
         */
        private fun updateUsersStartReducer() = Reducer<ListUpdateUsersStartAction, MainState> { _, oldState ->
            val oldListState = oldState.listState
            val prepopulatedPendingEmails = oldListState.currentList()?.let { shoppingList ->
                val prepopulatedPotentialUsers: MutableList<String> =
                        ArrayList()
                shoppingList.createdBy?.let { creator -> prepopulatedPotentialUsers.add(creator) }
                shoppingList.members?.let { members ->
                    prepopulatedPotentialUsers.addAll(
                            members.filter { member -> member != shoppingList.createdBy }
                    )
                }
                prepopulatedPotentialUsers
            } ?: emptyList()

            oldState.copy(
                    listState = oldListState.copy(
                            contactSearchString = "",
                            contactSearchResults = emptyList(),
                            potentialUsers = prepopulatedPendingEmails
                    )
            )
        }

        /**
         * Only "\n" characters are removed, so "milk\n" becomes "milk". Other whitespace is kept.
         */
        private fun contactSearchReducer() = Reducer<ContactSearchAction, MainState> { action, oldState ->
            oldState.copy(
                    listState = oldState.listState.copy(
                        contactSearchString = action.searchString.replace("\n", "")
                    )
            )
        }

        /**
         * Rebuilds aliasedProducts as a map from product id to product, replacing the previous
         * map. Products that are null or have a null id are skipped, and when ids repeat, toMap
         * keeps the last one.
         */
        private fun aliasedProductsResultReducer() = Reducer<ListAliasedProductsResultAction, MainState> { action, oldState ->
            // A failed lookup leaves no aliased products
            val products = try{
                // A null result or a null results field also gives null here, so it too ends in an
                // empty map.
                action.result?.get()?.results
            } catch (e: Throwable) {
                null
            }
            oldState.copy(
                    listState = oldState.listState.copy(
                            aliasedProducts = if (products.isNullOrEmpty()) emptyMap()
                                else products.mapNotNull {product ->
                                    product?.id?.let{productId -> Pair(productId, product)}
                                }.toMap()
                    )
            )
        }

        /**
         * Without singleProduct, the action toggles one entry: the first entry equal to it is
         * removed, otherwise it is appended, so [a, b] with b gives [a] and with c gives [a, b,
         * c]. With singleProduct, the pending list becomes just that entry and the rest are
         * dropped.
         */
        private fun updatePendingEntry() = Reducer<UpdatePendingListEntryAction, MainState> { action, oldState ->
            var newPendingEntries: MutableList<PendingEntry>
            if(!action.singleProduct) {
                newPendingEntries = ArrayList(oldState.listState.pendingNewEntries)

                if (newPendingEntries.contains(action.entry)) {
                    newPendingEntries.remove(action.entry)
                } else {
                    newPendingEntries.add(action.entry)
                }
            } else {
                newPendingEntries = mutableListOf(action.entry)
            }

            oldState.copy(
                    listState = oldState.listState.copy(
                            pendingNewEntries = newPendingEntries
                    )
            )
        }

        /**
         * Seeds pendingNewEntries from the selected recipe's ingredients, each turned into a
         * PendingEntry, but only when nothing is pending yet, so entries already picked are not
         * overwritten. With no selected recipe, or with entries already pending, the state is
         * returned as is. A recipe with null ingredients gives an empty list.
         */
        private fun updatePendingForRecipe() = Reducer<Action, MainState> { _, oldState ->
            val pendingNewEntries = ArrayList(oldState.listState.pendingNewEntries)
            val thisRecipe = oldState.recipesState.selectedRecipe?.orElse(null)

            if (pendingNewEntries.isEmpty() && thisRecipe != null) {
                oldState.copy(
                        listState = oldState.listState.copy(
                                pendingNewEntries = thisRecipe.ingredients?.map{ ingredient -> ingredient.asPendingEntry() }
                                        ?.toMutableList() ?: ArrayList()
                        )
                )
            } else {
                oldState
            }
        }

        /**
         * Routed from RecipeSelectAction, so choosing a recipe empties the pending entries. The
         * next UpdatePendingEntriesForRecipeAction then fills them from that recipe.
         */
        private fun clearPendingEntries() = Reducer<Action, MainState> { _, oldState ->
            oldState.copy(
                    listState = oldState.listState.copy(
                            pendingNewEntries = emptyList()
                    )
            )
        }

        /**
         * Replaces the pending entries with a copy of action.entry, whatever was pending before.
         */
        private fun updateSelectedPendingForRecipe() = Reducer<UpdateSelectedPendingListEntryAction, MainState> { action, oldState ->
            clearPendingEntries()

            // The state holds its own list rather than the collection object carried by the
            // action.
            val newList = ArrayList(action.entry)

            oldState.copy(
                    listState = oldState.listState.copy(
                            pendingNewEntries = newList
                    )
            )
        }

        /**
         * Picks the entry whose preference is being chosen and sets entryPreferenceSearchResults
         * to null, so no results from an earlier entry's search stay attached to it. Null here
         * means no search yet, which differs from a successful empty Try.
         */
        private fun setEntryForPreference() = Reducer<SetEntryForPreferenceSelectionAction, MainState> { action, oldState ->
            oldState.copy(
                listState = oldState.listState.copy(
                        preferenceSelectionEntry = action.entry,
                        entryPreferenceSearchResults = null
                )
            )
        }

        /**
         * Typed for any Action, so the same reducer shape also serves
         * StartUpdatingPreferenceAction. loadingPreference is cleared by preferenceSearchResult or
         * updatePreferenceResult.
         */
        private fun startPreferenceSearch() = Reducer<Action, MainState> { _, oldState ->
            oldState.copy(
                    listState = oldState.listState.copy(
                            loadingPreference = true
                    )
            )
        }

        /**
         * Same shape as listsLoadedReducer: a null result or null results becomes a successful
         * empty list, and a throwing get() becomes a Try.failure. loadingPreference is cleared
         * either way.
         */
        private fun preferenceSearchResult() = Reducer<PreferenceSearchResultAction, MainState> { action, oldState ->
            val preferences = try{
                Try.successful(action.result?.get()?.results ?: emptyList())
            } catch (e: Throwable) {
                Try.failure(e)
            }

            oldState.copy(
                    listState = oldState.listState.copy(
                            entryPreferenceSearchResults = preferences,
                            loadingPreference = false
                    )
            )
        }

        /**
         * Builds a new reducer with the same behaviour as startPreferenceSearch, so starting an
         * update also raises loadingPreference.
         */
        private fun startUpdatingPreference() = startPreferenceSearch()

        /**
         * On success, writes the modified entry into the list named by currentListId and adds the
         * returned product to aliasedProducts under its id. On failure, only the flag and the
         * result change. Both branches clear loadingPreference and set updatePreferenceResult.
         */
        private fun updatePreferenceResult() = Reducer<UpdatePreferenceResultAction, MainState> { action, oldState ->
            try {
                // Called only so that a failed result throws into the catch. A null result goes on
                // and applies whatever entry and product the action carries.
                action.result?.get()

                val listStateWithNewEntry = action.modifiedEntry?.let{ modifiedEntry ->
                    oldState.listState.stateUpdatingEntry(oldState.listState.currentListId, modifiedEntry)
                } ?: oldState.listState

                // The map is copied before the put, so the previous state's aliasedProducts is not
                // changed. A product with an existing id overwrites the old value, and a null
                // action.product leaves the copy as it was.
                val listStateWithAliasedProduct = kotlin.collections.HashMap(listStateWithNewEntry.aliasedProducts).apply {
                    action.product?.let { product -> this[product.id] = product}
                }

                oldState.copy(
                        listState = listStateWithNewEntry.copy(
                                aliasedProducts = listStateWithAliasedProduct,
                                loadingPreference = false,
                                updatePreferenceResult = action.result
                        )
                )
            } catch (e: Throwable) {
                oldState.copy(
                        listState = oldState.listState.copy(
                                loadingPreference = false,
                                updatePreferenceResult = action.result
                        )
                )
            }
        }
}
