// Stand-in for com.chauthai.swipereveallayout (not served): remembers which row ids are open across RecyclerView rebinds.
package com.chauthai.swipereveallayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Gives the (possibly recycled) layout the open state saved for this id. */
    public void bind(SwipeRevealLayout layout, final String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.binderListener = new SwipeRevealLayout.SimpleSwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                if (openOnlyOne) {
                    for (String other : new ArrayList<>(openIds)) {
                        openIds.remove(other);
                        SwipeRevealLayout otherLayout = layouts.get(other);
                        if (otherLayout != null && otherLayout != view) {
                            otherLayout.close(true);
                        }
                    }
                }
                openIds.add(id);
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                openIds.remove(id);
            }
        };
        layout.setOpened(openIds.contains(id), false);
    }
}
