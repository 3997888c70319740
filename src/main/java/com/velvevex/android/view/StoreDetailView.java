/*
 * Shows one store's details: the address with a directions link, the open status, today's and
 * grouped opening hours, features, and controls for making it the user's store. Callers set a
 * Callback and then call bind, which fills the static parts and hands the hours to bindHours.
 * bindHours rebuilds the hours grid only when the bound values change and then calls
 * updateOpenIndicator, which callers can also invoke later to refresh the open or closed pill
 * against the current time. Taps go to the Callback and also send analytics through the injected
 * CdpService and FirebaseAnalyticsService.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.util.SpanUtil;
import com.velvevex.android.util.StoreUtils;
import com.velvevex.core.model.Store;
import com.velvevex.core.storesearch.hours.HoursModel;
import com.velvevex.core.storesearch.hours.HoursSetModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

import timber.log.Timber;

public class StoreDetailView extends LinearLayout {
    private TextView address, txt_reopening_date;
    private TextView store_not_available;
    private FrameLayout storeHoursContainer;
    private View storeHoursDivider;
    private View myStoreIndicator, updatingIndicator;
    private View setAsMyStore;
    private View featuresHeader;
    private GridLayout hoursGrid;
    private LinearLayout linear_hours, linear_reopening_date;
    private TextView todayHoursHeader, todayHoursText;
    private TextView featuresText;
    private View featuresDivider;
    private View openClosedIndicator;
    private TextView openClosedText;
    /**
     * Id of the last bound store, read by the FAQ click listener when it sends its analytics
     * event.
     */
    private String storeID ="";

    /**
     * Receives user actions from this view; every listener null-checks the callback before calling
     * it.
     */
    public interface Callback {
        void onSetAsMyStoreClicked(Store store);

        void onGetDirectionsClicked(Store store);

        void onFaqClicked(Intent intent);
    }

    /**
     * Filled by AppComponent injection at the start of init.
     */
    @Inject
    CdpService cdpService;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    private Callback callback;

    /**
     * Values from the last hours rebuild; bindHours compares against them to skip redundant
     * rebuilds, and updateOpenIndicator reuses boundHours to compute today's status.
     */
    private Store.AllHours boundHours;
    private boolean boundTemporarilyClosed;
    private String boundReopeningDate;

    public StoreDetailView(Context context) {
        super(context);
        init(context);
    }

    public StoreDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoreDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StoreDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Injects the services, inflates store_detail_body into this layout and caches its child
     * views; each constructor runs it once.
     */
    private void init(Context context) {
        AppComponent.Holder.getInstance(context).inject(this);
        inflate(context, R.layout.store_detail_body, this);

        address = findViewById(R.id.store_detail_body_address);
        store_not_available = findViewById(R.id.store_not_available);
        hoursGrid = findViewById(R.id.hours_grid);
        storeHoursContainer = findViewById(R.id.store_detail_body_hours_container);
        linear_hours = findViewById(R.id.linear_hours);
        linear_reopening_date = findViewById(R.id.linear_reopening_date);
        storeHoursDivider = findViewById(R.id.store_detail_body_hours_divider);

        featuresHeader = findViewById(R.id.store_detail_body_features_header);
        featuresText = findViewById(R.id.store_detail_body_features);
        txt_reopening_date = findViewById(R.id.txt_reopening_date);
        featuresDivider = findViewById(R.id.store_detail_body_features_divider);

        myStoreIndicator = findViewById(R.id.store_detail_my_store_indicator);
        updatingIndicator = findViewById(R.id.store_detail_body_setting_store_indicator);
        setAsMyStore = findViewById(R.id.store_detail_body_set_as_my_store);

        TextView faq = findViewById(R.id.store_detail_body_faq);
        // Colors the store_faq_cta substring within the need_more_information text with
        // base_grey_dark.
        faq.setText(SpanUtil.applySpansToSubstring(
                context.getString(R.string.need_more_information),
                context.getString(R.string.store_faq_cta),
                new ForegroundColorSpan(context.getResources().getColor(R.color.base_grey_dark))));
        // The tap event is always sent, but the FAQ page opens in a Custom Tab, followed by the
        // link event, only once a callback has been set.
        faq.setOnClickListener(v -> {
            firebaseAnalyticsService.sendStoreFAQTapEvent(storeID);
            if (callback != null) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary_blue));

                String faqUrl = context.getString(R.string.faqs_url);
                builder.build().launchUrl(context, Uri.parse(faqUrl));
                cdpService.sendLinkTappedEvent(faqUrl);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void bind(Store store, boolean isMyStore, boolean isSettingStore) {
        storeID = store.getId().toString();
        // isSettingStore takes precedence: while it is true only the updating indicator shows,
        // otherwise exactly one of the my-store indicator and the set-as-my-store button shows
        // depending on isMyStore. INVISIBLE rather than GONE keeps each view's space in the
        // layout.
        myStoreIndicator.setVisibility(!isSettingStore && isMyStore ? VISIBLE : INVISIBLE);
        updatingIndicator.setVisibility(isSettingStore ? VISIBLE : INVISIBLE);
        setAsMyStore.setVisibility(!isSettingStore && !isMyStore ? VISIBLE : INVISIBLE);
        // The listener captures this store, so it is replaced on every bind; the analytics event
        // and the callback run only when a callback is set.
        setAsMyStore.setOnClickListener(v -> {
            if (callback != null) {
                cdpService.sendSetAsMyStoreEvent(store.getId());
                callback.onSetAsMyStoreClicked(store);
            }
        });

        String formattedAddress = StoreUtils.getFormattedAddress(store.getAddress());
        // A null formatted address hides the row, and setText still runs with null.
        address.setVisibility(formattedAddress == null ? GONE : VISIBLE);
        address.setText(formattedAddress);

        // Without a map intent the listener is cleared, so a view bound again does not keep
        // launching directions for the previously bound store.
        Intent store_map = StoreUtils.getStoreMapIntent(store.getAddress());
        if (store_map != null) {
            // The chooser opens whether or not a callback is set; the callback and the CDP event
            // follow only when one is.
            address.setOnClickListener(v -> {
                firebaseAnalyticsService.sendStoreDirectionsEvent(store.getId());
                v.getContext().startActivity(Intent.createChooser(store_map, "Get directions"));
                if (callback != null) {
                    callback.onGetDirectionsClicked(store);
                    cdpService.sendGetDirectionsEvent(store.getId());
                }
            });
        } else {
            address.setOnClickListener(null);
        }

        bindHours(store.getTemporarilyClosed(), store.getHours(), store.getReopeningDate());
        bindFeatures(store.getAttributes());
    }

    private void bindHours(boolean temporarilyClosed, Store.AllHours hours, String reopeningDate) {
        // Skips the rebuild when the same hours, closed state and reopening date are bound again.
        // A null hours value always rebuilds, and fromApiModel then receives null.
        if (hours == null || !hours.equals(boundHours) || temporarilyClosed != boundTemporarilyClosed
                || !TextUtils.equals(reopeningDate, boundReopeningDate)) {
            // The cache is updated before updateOpenIndicator runs below, because that method
            // reads boundHours.
            boundHours = hours;
            boundTemporarilyClosed = temporarilyClosed;
            boundReopeningDate = reopeningDate;
            final HoursSetModel hoursSetModel = HoursSetModel.fromApiModel(hours);

            final boolean hasHours = hoursSetModel.hasHours();
            final int hoursDisplayedState = hasHours ? VISIBLE : GONE;
            // A temporarily closed store hides the whole hours container and shows the
            // not-available notice, plus the reopening row when a date is given.
            if (temporarilyClosed) {
                store_not_available.setVisibility(VISIBLE);
                linear_reopening_date.setVisibility(reopeningDate != null ? VISIBLE : GONE);
                // The reopening date is read as year-month-day and shown as month/day/year; on a
                // ParseException the error is logged and any text from an earlier bind is left in
                // place.
                SimpleDateFormat dateFormatForInput = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("MM/dd/yyyy");
                if (reopeningDate != null) {
                    try {
                        txt_reopening_date.setText(dateFormatForDisplaying.format(dateFormatForInput.parse(reopeningDate)));
                    } catch (ParseException e) {
                        Timber.e(e);
                    }
                }
                storeHoursContainer.setVisibility(GONE);
            } else {
                store_not_available.setVisibility(GONE);
                linear_reopening_date.setVisibility(GONE);
                storeHoursContainer.setVisibility(hoursDisplayedState);
            }

            // The divider follows only hasHours, so it stays visible for a temporarily closed
            // store that has hours.
            storeHoursDivider.setVisibility(hoursDisplayedState);

            // Clearing first is needed because every section is appended to the end of the grid;
            // addTodayHours must run before updateOpenIndicator, which writes to the views it
            // creates.
            hoursGrid.removeAllViews();
            addTodayHours();
            updateOpenIndicator();

            // Sections are appended in this order, and addHoursToGrid skips any empty list, so
            // only non-empty groups get a header.
            addHoursToGrid(R.string.regular_hours, hoursSetModel.getRegularHours());

            addHoursToGrid(R.string.hours_holiday, hoursSetModel.getDisplayableHolidayHours(LocalDate.now()));
            addHoursToGrid(R.string.temporary_hours, hoursSetModel.getDisplayableSpecialHours(LocalDate.now()));
            if (!hoursSetModel.getDisplayableHolidayHours(LocalDate.now()).isEmpty() && !hoursSetModel.getDisplayableGardenCenterHours(LocalDate.now()).isEmpty()) {
                addHoursToGrid(R.string.garden_hours, hoursSetModel.getDisplayableHolidayHours(LocalDate.now()));
            } else {
                addHoursToGrid(R.string.garden_hours, hoursSetModel.getDisplayableGardenCenterHours(LocalDate.now()));
            }
        }
    }

    /**
     * Adds the today header, the today hours row and the open indicator at the start of the grid,
     * and keeps references to them for updateOpenIndicator.
     */
    private void addTodayHours() {
        inflate(getContext(), R.layout.hours_section_header, hoursGrid);
        // View.inflate with a root attaches the new view as the grid's last child and returns the
        // root, so each new view is fetched with getChildAt(getChildCount() - 1).
        todayHoursHeader = (TextView) hoursGrid.getChildAt(hoursGrid.getChildCount() - 1);
        todayHoursHeader.setText(R.string.hours_today);
        todayHoursHeader.setVisibility(GONE); //shown by updateOpenIndicator when today's hours exist
        inflate(getContext(), R.layout.hours_section_row, hoursGrid);
        todayHoursText = (TextView) hoursGrid.getChildAt(hoursGrid.getChildCount() - 1);
        GridLayout.LayoutParams todayHoursTextLayoutParams = (GridLayout.LayoutParams) todayHoursText.getLayoutParams();
        // The today row is limited to a one-column span with an automatically chosen start column.
        todayHoursTextLayoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1);
        todayHoursText.setLayoutParams(todayHoursTextLayoutParams);

        inflate(getContext(), R.layout.store_open_indicator, hoursGrid);
        // The lookup by id finds the indicator just inflated; removeAllViews in bindHours has
        // already removed any earlier copy from the grid.
        openClosedIndicator = findViewById(R.id.store_open_indicator_pill);
        openClosedText = findViewById(R.id.store_open_indicator_text);
    }

    /**
     * Appends a header and one row per entry, with the days on the row's first line and the hours
     * on its second; an empty list adds nothing. A Space fills the next grid cell after every
     * entry except the last, and the last row gets its bottom margin doubled instead. For two
     * entries the grid gains header, row, Space, row, and a bottom margin of 8 on that last row
     * becomes 16.
     */
    private void addHoursToGrid(int headerString, List<? extends HoursModel> hours) {
        if (!hours.isEmpty()) {
            inflate(getContext(), R.layout.hours_section_header, hoursGrid);
            TextView sectionHeader = (TextView) hoursGrid.getChildAt(hoursGrid.getChildCount() - 1);
            sectionHeader.setText(headerString);

            Iterator<? extends HoursModel> iterator = hours.iterator();
            while (iterator.hasNext()) {
                final HoursModel entry = iterator.next();

                inflate(getContext(), R.layout.hours_section_row, hoursGrid);
                TextView hoursText = (TextView) hoursGrid.getChildAt(hoursGrid.getChildCount() - 1);
                hoursText.setText(String.format("%s\n%s", entry.getDisplayDays(), entry.getDisplayHours()));

                if (iterator.hasNext()) {
                    Space space = new Space(getContext());
                    hoursGrid.addView(space);
                } else {
                    GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) hoursText.getLayoutParams();
                    layoutParams.bottomMargin *= 2;
                    hoursText.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Null or empty attributes hide the header, text and divider and leave the old text untouched;
     * otherwise the list is joined, so items A and B become "A, B".
     */
    private void bindFeatures(List<String> attributes) {
        int visibility = VISIBLE;
        if (attributes == null || attributes.isEmpty()) {
            visibility = GONE;
        }

        featuresHeader.setVisibility(visibility);
        featuresText.setVisibility(visibility);
        featuresDivider.setVisibility(visibility);

        if (visibility == VISIBLE) {
            featuresText.setText(TextUtils.join(", ", attributes));
        }
    }

    /**
     * Public so callers can refresh the status as time passes without rebinding. It does nothing
     * until bindHours has stored hours, and that same call also runs addTodayHours, so the views
     * touched here already exist. The model is rebuilt from boundHours on every call, and when
     * there are no hours for today the header, row and pill are hidden.
     */
    public void updateOpenIndicator() {
        if (this.boundHours != null) {
            final HoursSetModel hoursSetModel = HoursSetModel.fromApiModel(this.boundHours);
            final HoursModel todayHours = hoursSetModel.hoursForDate(LocalDate.now());
            if (todayHours == null) {
                todayHoursHeader.setVisibility(GONE);
                todayHoursText.setVisibility(GONE);
                openClosedIndicator.setVisibility(GONE);
                return;
            }
            todayHoursHeader.setVisibility(VISIBLE);
            todayHoursText.setVisibility(VISIBLE);
            todayHoursText.setText(todayHours.getDisplayHours());
            switch (todayHours.statusAtTime(OffsetDateTime.now())) {
                case OPEN:
                    openClosedIndicator.setVisibility(VISIBLE);
                    openClosedText.setText(R.string.store_open);
                    break;
                case CLOSED:
                    openClosedIndicator.setVisibility(VISIBLE);
                    openClosedText.setText(R.string.store_closed);
                    break;
                // INVISIBLE hides the pill when the status cannot be determined but keeps its
                // space.
                case UNKNOWN:
                    openClosedIndicator.setVisibility(INVISIBLE);
                    break;
            }
        }
    }
}
