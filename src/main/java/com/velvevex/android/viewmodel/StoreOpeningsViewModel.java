/*
 * Turns a Try holding a list of store openings into a show-or-hide decision and a sentence naming
 * the states where stores are opening. shouldDisplay gates on a present, non-empty list.
 * getOpeningsCopy formats the distinct state names into a string resource and returns null on any
 * failure, so a caller that skips shouldDisplay can get null back.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;

import com.velvevex.android.R;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.StoreOpening;
import com.velvevex.core.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class StoreOpeningsViewModel {

    private Try<List<StoreOpening>> openingsTry;

    public StoreOpeningsViewModel(Try<List<StoreOpening>> openingsTry) {
        this.openingsTry = openingsTry;
    }

    public boolean shouldDisplay() {
        // A null Try gives false without calling into it; otherwise the mapped non-empty check
        // decides, with orElse(false) as the fallback.
        return openingsTry != null && openingsTry.map(openings -> !openings.isEmpty()).orElse(false);
    }

    public String getOpeningsCopy(Context context) {
        try {
            List<StoreOpening> openings = openingsTry.get();
            // LinkedHashSet drops repeated states but keeps first-seen order, so openings in Ohio,
            // Texas, Ohio list Ohio then Texas.
            Set<String> distinctStates = new LinkedHashSet<>();
            for (StoreOpening opening : openings) {
                distinctStates.add(opening.getState().getName());
            }
            return context.getString(R.string.store_openings_copy_format,
                StringUtil.series(new ArrayList<>(distinctStates), ",", " ", "and"));
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StoreOpeningsViewModel that = (StoreOpeningsViewModel) o;
        return Objects.equals(openingsTry, that.openingsTry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(openingsTry);
    }
}
