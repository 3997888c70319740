package com.velvevex.core.list

import com.velvevex.core.model.ShoppingList

/**
 * [Comparator] that maintains completed [ShoppingList]s at the bottom of lists.
 */
class ListCompletedComparator : Comparator<ShoppingList>
{
    /** @inheritDoc */
    override fun compare(list1: ShoppingList, list2: ShoppingList): Int
    {
        // A list counts as complete when it has no non-null incomplete entry, so a list with null
        // or empty entries, or only null entries, sorts as complete.
        val list1IsComplete = list1.entries?.firstOrNull { it != null && !it.isComplete } == null
        val list2IsComplete = list2.entries?.firstOrNull { it != null && !it.isComplete } == null

        // Equal lists return 0, so a stable sort keeps the existing order within each group.
        return when
        {
            // I'm comparing 1 to 2, and only 1 is complete. We want incomplete lists to be
            // above complete ones, so return a positive value to indicate this (list1
            // is a larger value, and thus is lower down the list)
            list1IsComplete && (!list2IsComplete) -> 1

            // The inverse of the above
            (!list1IsComplete) && list2IsComplete -> -1

            else -> 0
        }
    }
}
