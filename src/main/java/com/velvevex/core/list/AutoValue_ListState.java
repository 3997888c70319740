/*
 * Holds shopping-list state in seventeen fields: the lists and their loading flag, the outcomes of
 * list updates and deletions and of entry additions and deletions, a shared modifyingLists flag,
 * the selected list id, potential users, contact search input and results, the entry whose
 * preference is being chosen with its search results, loading flag and update outcome, aliased
 * products and pending new entries. Each with-method builds a new instance through the
 * constructor. It passes its own arguments into their slots and reads every other field through
 * its accessor, so the current instance is left as it was.
 */
package com.velvevex.core.list;

import com.velvevex.core.function.Try;
import com.velvevex.core.list.model.Contact;
import com.velvevex.core.list.model.PendingEntry;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.ShoppingList;

import java.util.List;
import java.util.Map;

final class AutoValue_ListState extends $AutoValue_ListState {
  /**
   * All seventeen values are positional and several share a type: three Try<Void>, three boolean
   * and two String parameters. A swapped pair of these still compiles and silently moves data
   * between fields, so the order here, in the super call and in every with-method must match.
   */
  AutoValue_ListState(
      Try<List<ShoppingList>> shoppingLists,
      boolean listsLoading,
      Try<ShoppingList> updateListResult,
      Try<Void> deleteListResult,
      Try<List<ShoppingList.Entry>> addEntriesResult,
      Try<Void> deleteEntriesResult,
      boolean modifyingLists,
      String currentListId,
      List<String> potentialUsers,
      String contactSearchString,
      List<Contact> contactSearchResults,
      ShoppingList.Entry preferenceSelectionEntry,
      boolean loadingPreference,
      Try<List<Product>> entryPreferenceSearchResults,
      Try<Void> updatePreferenceResult,
      Map<String, Product> aliasedProducts,
      List<PendingEntry> pendingNewEntries) {
    // Passes all seventeen values to the superclass constructor in the same order they arrive.
    super(
        shoppingLists,
        listsLoading,
        updateListResult,
        deleteListResult,
        addEntriesResult,
        deleteEntriesResult,
        modifyingLists,
        currentListId,
        potentialUsers,
        contactSearchString,
        contactSearchResults,
        preferenceSelectionEntry,
        loadingPreference,
        entryPreferenceSearchResults,
        updatePreferenceResult,
        aliasedProducts,
        pendingNewEntries);
  }

  /**
   * Replaces only the list collection and keeps listsLoading, so a caller that also needs to
   * change the loading flag must chain withListsLoading.
   */
  @Override public final ListState withShoppingLists(Try<List<ShoppingList>> shoppingLists) {
    return new AutoValue_ListState(
        shoppingLists,
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Changes only listsLoading, so the previously stored lists remain in the copy.
   */
  @Override public final ListState withListsLoading(boolean listsLoading) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading,
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Sets the update outcome and modifyingLists together. Example: withUpdateListResult(r, false)
   * puts r in slot three and false in slot seven, while the other fifteen slots are copied from
   * this instance.
   */
  @Override public final ListState withUpdateListResult(Try<ShoppingList> updateListResult, boolean modifyingLists) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult,
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists,
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Like withUpdateListResult, each result setter for list deletion and for entry additions and
   * deletions also overwrites the single shared modifyingLists flag, so the most recent call
   * decides its value whichever operation set it before.
   */
  @Override public final ListState withDeleteListResult(Try<Void> deleteListResult, boolean modifyingLists) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult,
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists,
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Stores the added entries in slot five and overwrites the shared flag in slot seven.
   */
  @Override public final ListState withAddEntriesResult(Try<List<ShoppingList.Entry>> addEntriesResult, boolean modifyingLists) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult,
        deleteEntriesResult(),
        modifyingLists,
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Stores the entry deletion outcome in slot six and overwrites the shared flag in slot seven.
   */
  @Override public final ListState withDeleteEntriesResult(Try<Void> deleteEntriesResult, boolean modifyingLists) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult,
        modifyingLists,
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Changes the shared flag alone and leaves all four operation results in place.
   */
  @Override public final ListState withModifyingLists(boolean modifyingLists) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists,
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Replaces only the id. shoppingLists is not consulted, so nothing here checks that the id names
   * a loaded list.
   */
  @Override public final ListState withCurrentListId(String currentListId) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId,
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Replaces the whole potentialUsers list with the argument as given and does not merge it into
   * the earlier list.
   */
  @Override public final ListState withPotentialUsers(List<String> potentialUsers) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers,
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Replaces the contact results only; contactSearchString keeps its value.
   */
  @Override public final ListState withContactSearchResults(List<Contact> contactSearchResults) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults,
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * The search string and the search results are set by separate methods, so the stored results
   * can belong to an earlier string until withContactSearchResults is called again.
   */
  @Override public final ListState withContactSearchString(String contactSearchString) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString,
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Sets the chosen entry and its preference search results in one step, so results from a
   * previous entry are not kept beside a new selection; loadingPreference and
   * updatePreferenceResult stay as they were.
   */
  @Override public final ListState withPreferenceSelectionEntry(ShoppingList.Entry preferenceSelectionEntry, Try<List<Product>> entryPreferenceSearchResults) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry,
        loadingPreference(),
        entryPreferenceSearchResults,
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Changes only loadingPreference; the selected entry and its search results are copied
   * unchanged.
   */
  @Override public final ListState withLoadingPreference(boolean loadingPreference) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference,
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * The arguments come as results first, then the flag, but the constructor takes
   * loadingPreference in slot thirteen before entryPreferenceSearchResults in slot fourteen. The
   * call reorders them, so keep that mapping when editing.
   */
  @Override public final ListState withPreferenceSearchResult(Try<List<Product>> entryPreferenceSearchResults, boolean loadingPreference) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference,
        entryPreferenceSearchResults,
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Also writes loadingPreference, so withPreferenceSearchResult and withUpdatePreferenceResult
   * overwrite the same flag. The search results in slot fourteen are kept, while the outcome goes
   * into slot fifteen.
   */
  @Override public final ListState withUpdatePreferenceResult(Try<Void> updatePreferenceResult, boolean loadingPreference) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference,
        entryPreferenceSearchResults(),
        updatePreferenceResult,
        aliasedProducts(),
        pendingNewEntries());
  }

  /**
   * Replaces the whole alias map with the argument; no entries from the current map are merged in.
   */
  @Override public final ListState withAliasedProducts(Map<String, Product> aliasedProducts) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts,
        pendingNewEntries());
  }

  /**
   * Replaces the pending entry list as a whole in the last constructor slot; every other field,
   * shoppingLists included, is carried over.
   */
  @Override public final ListState withPendingNewEntries(List<PendingEntry> pendingNewEntries) {
    return new AutoValue_ListState(
        shoppingLists(),
        listsLoading(),
        updateListResult(),
        deleteListResult(),
        addEntriesResult(),
        deleteEntriesResult(),
        modifyingLists(),
        currentListId(),
        potentialUsers(),
        contactSearchString(),
        contactSearchResults(),
        preferenceSelectionEntry(),
        loadingPreference(),
        entryPreferenceSearchResults(),
        updatePreferenceResult(),
        aliasedProducts(),
        pendingNewEntries);
  }
}
