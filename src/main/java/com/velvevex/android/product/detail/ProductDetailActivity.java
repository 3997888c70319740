/*
 * Shows one product's detail screen, driven entirely by the shared redux store rather than by
 * intent data. onCreate wires the views, recycler adapters and click handlers. onStart subscribes
 * the activity to the store, so each state change reaches onNewState. onNewState closes the screen
 * when no product is known, requests the product and its variants when absent, and renders recipes
 * and variants once they arrive. bind fills the price, deal, stock, aisle, tag and coupon sections
 * from a ProductViewModel, and bindCoupons reuses its coupon child views while their count still
 * matches. onResume and the click handlers only report analytics and screen-view events.
 */
package com.velvevex.android.product.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.account.ShakeForQrDelegate;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.game.GamePreferences;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.recipes.RecipeDetailActivity;
import com.velvevex.android.recipes.RecipeVariantsAdapter;
import com.velvevex.android.util.Constants;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.util.HtmlUtil;
import com.velvevex.android.util.LoginGate;
import com.velvevex.android.view.CouponInfoView;
import com.velvevex.android.view.GridSpacingItemDecoration;
import com.velvevex.android.view.LastItemListener;
import com.velvevex.android.view.LinearSpacingItemDecoration;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.view.RecyclerIndicatorView;
import com.velvevex.android.viewmodel.CouponViewModel;
import com.velvevex.android.viewmodel.ProductViewModel;
import com.velvevex.android.viewmodel.StockStatusBadge;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.Recipe;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.User;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.mystore.MyStoreState;
import com.velvevex.core.product.ProductState;
import com.velvevex.core.product.actions.ProductActionCreator;
import com.velvevex.core.product.actions.ProductSelectVariantAction;
import com.velvevex.core.recipes.RecipesState;
import com.velvevex.core.recipes.actions.RecipeSelectAction;
import com.velvevex.core.recipes.actions.RecipesActionCreator;
import com.velvevex.core.user.UserState;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import timber.log.Timber;

/**
 * Implements the store listener so onNewState is called while the activity is registered, which
 * runs from onStart to onStop.
 */
public class ProductDetailActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    /**
     * Intent extra key read as a boolean in onNewState; related recipes are rendered only when it
     * is true, even though the recipes are requested in onCreate regardless.
     */
    public static final String EXTRA_TITLE_RELATED_RECIPES = "related_recipes";
    private RecyclerView productDetailSwipeView;
    private RecyclerIndicatorView productDetailIndicatorView;
    private TextView productName;
    private TextView basePrice;
    private TextView description;
    private Button addToList;
    private RecyclerView variantsList;
    /**
     * Set once the variants request has been sent, so later state updates in this activity
     * instance never send it again, even while the result is still null.
     */
    private boolean variantsBound = false;
    /**
     * Requests the next variants page when the last variant scrolls into view; it is allowed to
     * fire only after a first page with more than one variant has been shown.
     */
    private LastItemListener loadMoreListener;
    private ShakeForQrDelegate shakeDelegate;

    @Inject
    @SuppressWarnings("NullableProblems")
    MainStore store;

    @Inject
    @SuppressWarnings("NullableProblems")
    ProductActionCreator actionCreator;

    @Inject
    @SuppressWarnings("NullableProblems")
    RecipesActionCreator recipesActionCreator;

    @Inject
    @SuppressWarnings("NullableProblems")
    CouponsActionCreator couponsActionCreator;

    @Inject
    @SuppressWarnings("NullableProblems")
    FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    @SuppressWarnings("NullableProblems")
    MyStoreActionCreator myStoreActionCreator;

    @Inject
    @SuppressWarnings("NullableProblems")
    CdpService cdpService;

    @Nullable
    private ProductVariantsAdapter variantsAdapter;
    /**
     * Each loading-status view switches its section between loading, success and an error message
     * with a retry action.
     */
    private LoadingStatusView variantsLoadingStatus, productLoadingStatus, couponsLoadingStatus;
    private TextView productOriginalPrice, productPrice, myLidlDealExpirationView,
            myLidlDealLimitView, stockLevelLocation, aisleNumber, moduleDescription, multibuyInfo;
    private TextView myLidlDealCardText, multibuyPriceCardText, stockLevelBadge, awardsHeading, myLidlDealDisclaim;
    private View productsHorizontalLine, awardsHorizontalLine, couponsContainer;
    private ConstraintLayout productPriceContainer, myLidlDealSignedOutContainer;
    private CardView multibuyPriceCard, myLidlDealCard;
    private LinearLayout aisleLayout, relatedRecipesContainer, stockAisleLayout;
    private ViewGroup couponDetailsHolder;
    private RecyclerView productTagsRecyclerView;
    private RecyclerView recipeList;
    private RecipeVariantsAdapter recipeVariantsAdapter;
    private RecyclerView productAwardTagsRecylerView;

    /**
     * Holds the add-to-list flag that may be set while this screen is away; onStart reads and
     * clears it.
     */
    private GamePreferences gamePreferences;
    /**
     * Main-thread handler used to restore the add-to-list button label after the "added" feedback.
     */
    private Handler handler = new Handler();

    /**
     * The intent carries no product id; the product to show is whatever the store's ProductState
     * holds when the screen renders.
     */
    @NonNull
    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, ProductDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of store or the action creators below, because each
        // of those fields is filled here.
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.product_detail);
        gamePreferences = new GamePreferences(this);

        productDetailSwipeView = findViewById(R.id.product_detail_image_recycler);
        productDetailSwipeView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        productDetailSwipeView.setNestedScrollingEnabled(false);
        // Pager snapping makes the horizontal image list stop on one whole image at a time, and
        // the indicator below is attached to the same helper so it can follow the snapped page.
        PagerSnapHelper productDetailSnapHelper = new PagerSnapHelper();
        productDetailSnapHelper.attachToRecyclerView(productDetailSwipeView);

        productDetailIndicatorView = findViewById(R.id.image_recycler_indicator);
        productDetailIndicatorView.attachTo(productDetailSwipeView, productDetailSnapHelper);

        productName = findViewById(R.id.product_detail_name);
        basePrice = findViewById(R.id.product_detail_base_price);
        description = findViewById(R.id.product_detail_description);
        relatedRecipesContainer = findViewById(R.id.related_recipes_detail_container);
        stockLevelLocation = findViewById(R.id.stock_level_location);
        stockLevelBadge = findViewById(R.id.detail_stock_level_badge);
        awardsHeading = findViewById(R.id.rewards_heading);
        awardsHorizontalLine = findViewById(R.id.awards_horizontal_line);
        productsHorizontalLine = findViewById(R.id.product_tags_horizontal_line);
        moduleDescription = findViewById(R.id.module_description);
        aisleNumber = findViewById(R.id.aisle_number);
        aisleLayout = findViewById(R.id.aisle_layout);
        stockAisleLayout = findViewById(R.id.stock_and_aisle_layout);
        myLidlDealExpirationView = findViewById(R.id.product_myLidl_expiration);
        myLidlDealLimitView = findViewById(R.id.product_myLidl_limit);
        myLidlDealSignedOutContainer = findViewById(R.id.mylidl_deal_signed_out_container);
        addToList = findViewById(R.id.product_detail_add_to_list_floating_button);
        productPriceContainer = findViewById(R.id.product_detail_price_container);
        productPrice = findViewById(R.id.product_detail_price);
        productOriginalPrice = findViewById(R.id.product_detail_original_price);
        myLidlDealCard = findViewById(R.id.product_detail_mylidl_deal_card_view);
        myLidlDealCardText = findViewById(R.id.mylidl_deal_savings_text);
        multibuyPriceCard = findViewById(R.id.product_detail_multi_buy_card_view);
        multibuyPriceCardText = findViewById(R.id.product_card_pill_text);
        multibuyInfo = findViewById(R.id.product_detail_must_buy_text);
        variantsLoadingStatus = findViewById(R.id.product_variants_loading_status);
        productLoadingStatus = findViewById(R.id.product_detail_loading_status);
        couponsLoadingStatus = findViewById(R.id.product_detail_coupon_loading_status);
        couponsContainer = findViewById(R.id.product_detail_clippable_coupons_container);
        couponDetailsHolder = findViewById(R.id.product_detail_clippable_coupons_detail_holder);
        myLidlDealDisclaim = findViewById(R.id.product_detail_disclaimer);
        // Tapping the disclaimer opens a dialog with the fixed specials disclaimer text; each of
        // its buttons only dismisses it.
        myLidlDealDisclaim.setOnClickListener(view -> {


            CustomDialogAlert alertDialog = new CustomDialogAlert();
            // Title and message are set, and the remaining fields are passed as null with a final
            // 0.
            alertDialog.setCustomDialogFields(getResources().getString(R.string.disclaimer),
                    getResources().getString(R.string.specials_disclaimer), null, null,
                    null, null, 0);
            alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
                @Override
                public void onDialogRightPositiveClick(String num) {
                    alertDialog.dismiss();

                }

                @Override
                public void onDialogLeftNegativeClick() {
                    alertDialog.dismiss();

                }

                @Override
                public void onDialogCloseClick() {
                    alertDialog.dismiss();

                }

                @Override
                public void onDialogEditText(EditText editText) {
                }
            });
            // Shown through the support fragment manager with no tag.
            alertDialog.show(getSupportFragmentManager(), null);


        });

        // The same addToList path also runs from onStart when an add was left pending.
        addToList.setOnClickListener(view -> addToList());

        recipeList = findViewById(R.id.related_recipes_detail_recycler);
        recipeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        recipeList.setNestedScrollingEnabled(false);
        recipeList.addItemDecoration(new LinearSpacingItemDecoration(this,
                RecyclerView.HORIZONTAL, R.dimen.half_margin));
        // Selecting a recipe first stores it as the selected recipe, then opens the recipe screen
        // with a video id computed from that recipe as the "VIDEO" extra.
        recipeVariantsAdapter = new RecipeVariantsAdapter(this, Glide.with(this), recipe -> {
            store.dispatch(new RecipeSelectAction(recipe));
            startActivity(RecipeDetailActivity.getIntent(this)
                    .putExtra("VIDEO",
                            new Constants().getVideoId(recipe)));
        });
        recipeList.setAdapter(recipeVariantsAdapter);

        variantsList = findViewById(R.id.product_variants_recycler_view);
        variantsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        variantsList.setNestedScrollingEnabled(false);
        variantsList.addItemDecoration(new LinearSpacingItemDecoration(this,
                RecyclerView.HORIZONTAL, R.dimen.half_margin));
        // Tapping a variant only dispatches a select action; the screen redraws when the store
        // changes the current product and onNewState runs again.
        variantsAdapter = new ProductVariantsAdapter(this, Glide.with(this),
                R.dimen.half_margin, product -> {
            store.dispatch(new ProductSelectVariantAction(product));
        });
        variantsList.setAdapter(variantsAdapter);

        loadMoreListener = new LastItemListener() {
            @Override
            public void onLastItemVisible() {
                // Checking the loading flag keeps repeated scroll callbacks from stacking up
                // several page requests while one is still in flight.
                ProductState productState = store.getState().getProductState();
                if (!productState.getVariantsLoading()) {
                    actionCreator.performLoadVariantsPage();
                }
            }
        };
        variantsList.addOnScrollListener(loadMoreListener);

        shakeDelegate = new ShakeForQrDelegate(this);

        // Related recipes are requested up front from the product already in the store; any
        // Throwable, such as a failed product result raised by get(), is swallowed, leaving
        // recipes unrequested.
        Try currentProductTry;

        try {
            currentProductTry = store.getState().getProductState().getCurrentProduct();
            if (currentProductTry != null) {
                recipesActionCreator.performLoadProductRecipes(((Product) currentProductTry.get()).getId());
            }
        } catch (Throwable e) {

        }

        productTagsRecyclerView = findViewById(R.id.product_attributes_recyclerview);
        productTagsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this, R.dimen.half_margin));
        // Marketing tags are laid out two per row and awards one per row; both lists receive their
        // adapters later in bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        productTagsRecyclerView.setLayoutManager(gridLayoutManager);

        productAwardTagsRecylerView = findViewById(R.id.awards_recycler_view);
        productAwardTagsRecylerView.addItemDecoration(new GridSpacingItemDecoration(this, R.dimen.half_margin));
        GridLayoutManager awardsLayoutManager = new GridLayoutManager(this, 1);
        productAwardTagsRecylerView.setLayoutManager(awardsLayoutManager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen analytics action is dispatched before subscribing, so the listener is not yet
        // registered when that action is handled.
        store.dispatch(new AnalyticsScreenAction(ScreenName.PRODUCT_DETAIL));
        // Registration is paired with removeListener in onStop, so state updates only redraw the
        // screen while it is started.
        store.addListener(this);

        // isProductAddToListPending returns a nullable Boolean, so null is checked before
        // unboxing; the add runs once and the flag is cleared so a later onStart does not repeat
        // it.
        if (gamePreferences != null && gamePreferences.isProductAddToListPending() != null && gamePreferences.isProductAddToListPending()) {
            addToList();

            gamePreferences.setProductAddToListPending(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shake delegate is stopped here and fed states from onNewState, so it is active only
        // while this activity receives updates.
        shakeDelegate.onStop();

        store.removeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        String id = null;
        String name = null;

        // Product id and name default to null, so the screen-view event is still sent when there
        // is no product or reading it fails.
        Try<Product> currentProductTry = mainStore.getState().getProductState().getCurrentProduct();

        if (currentProductTry != null) {
            try {
                id = currentProductTry.get().getId();
                name = currentProductTry.get().getName();

                // The store lookup is requested only after both id and name were read without
                // error; its result feeds the stock location text in bind.
                myStoreActionCreator.performGetMyStore();

            } catch (Throwable t) {
                Timber.e(t);
            }
        }
        firebaseAnalyticsService.sendScreenViewEventWithItem(Screen.PRODUCTS_DETAIL, id, name);

        // A "special" boolean extra set to true reports the screen as the specials detail; any
        // other case, including absent extras, reports it as the product detail.
        Screen screen = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("special")
                ? Screen.SPECIALS_DETAIL : Screen.PRODUCTS_DETAIL;

        cdpService.sendScreenViewEvent(screen);
    }

    /**
     * Does nothing when the store has no current product or reading it throws. Otherwise it hands
     * the product to a login gate, whose callback shows "added" for 2000 ms and sends the
     * add-to-list event.
     */
    private void addToList() {
        Try currentProductTry;
        try {
            currentProductTry = store.getState().getProductState().getCurrentProduct();

            if (currentProductTry != null) {
                Product product = (Product) currentProductTry.get();
                new LoginGate.AddProductToListGate(this, store, result -> {
                    addToList.setText(getString(R.string.added));
                    // After 2000 ms the label is reset to the add-to-list text; the handler
                    // belongs to this activity, so the delayed reset runs on the main thread.
                    handler.postDelayed(() -> {
                        addToList.setText(R.string.add_to_list_plus);
                    }, 2000);

                    cdpService.sendAddProductToListEvent(
                            product.getItemId(),
                            product.getName());
                }).apply(product);
                // The link-tapped event is sent as soon as the gate is applied, before and
                // regardless of the gate callback.
                cdpService.sendLinkTappedEvent("add to list", "product", product.getItemId(), product.getName());
            }

        } catch (Throwable e) {

        }

    }

    /**
     * Runs on every store change while started, so every branch must tolerate being repeated. The
     * order of steps matters: recipes are drawn first, the finish check comes next, then the
     * product, then variants, and the shake delegate goes last.
     */
    @Override
    public void onNewState(@NonNull MainState state) {
        ProductState productState = state.getProductState();
        RecipesState recipesState = state.getRecipesState();

        // Recipes are shown only for intents that set the related-recipes extra. An empty result
        // hides the container, and a null list leaves it as it was.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(ProductDetailActivity.EXTRA_TITLE_RELATED_RECIPES)) {
            Try<Page<Recipe>> pageTryRecipe = null;
            try {
                pageTryRecipe = recipesState.getProductRecipes();
                if (pageTryRecipe != null && pageTryRecipe.get() != null) {
                    List<Recipe> recipes = pageTryRecipe.get().getResults();
                    if (recipes != null) {
                        relatedRecipesContainer.setVisibility(recipes.isEmpty() ? View.GONE : View.VISIBLE);
                        recipeVariantsAdapter.setData(recipes);
                    }
                }
            } catch (Throwable throwable) {
                Timber.tag("PRODUCT_DETAIL_TAG").e(throwable);
            }

        }

        // With neither an initial id nor a loaded product nothing can ever be loaded, so the
        // screen closes rather than spin forever.
        if (productState.getInitialId() == null && productState.getCurrentProduct() == null) {
            // No product to show, so close the screen.
            finish();

            return;
        }

        // getCurrentProduct is non-null both for a loaded product and for a failed load; get()
        // raising sends the failed case to the catch branch, which draws the error state.
        if (productState.getCurrentProduct() != null) {
            try {
                Try<Product> productTry = productState.getCurrentProduct();
                if (productTry != null) {
                    Product product = productTry.get();
                    productDetailSwipeView.setVisibility(View.VISIBLE);
                    productLoadingStatus.setSuccess();
                    bind(product);
                }
            } catch (Throwable throwable) {
                // On failure the product-only controls are hidden and the name shows an error; the
                // retry action in the status view calls performLoadProduct again.
                addToList.setVisibility(View.GONE);
                awardsHeading.setVisibility(View.GONE);
                stockLevelBadge.setVisibility(View.GONE);
                awardsHorizontalLine.setVisibility(View.GONE);
                productsHorizontalLine.setVisibility(View.GONE);
                productDetailSwipeView.setVisibility(View.INVISIBLE);
                productName.setText(getString(R.string.error_loading_product));
                myLidlDealDisclaim.setVisibility(View.INVISIBLE);
                productLoadingStatus.setMessage(throwable.getMessage(),
                        () -> actionCreator.performLoadProduct());
            }
        } else if (!productState.getLoading()) {
            // With no product and no load in flight a load is started; the loading flag keeps
            // later updates from starting a second one before this result arrives.
            actionCreator.performLoadProduct();
            productLoadingStatus.setLoading();
        }

        Try<Product> productTry = productState.getCurrentProduct();

        // Variants are requested once: the product must exist, no result or request may be
        // pending, and variantsBound must still be false. The flag is set inside the callback,
        // before the request is made.
        if (productTry != null
                && productState.getVariantsResult() == null
                && !productState.getVariantsLoading()
                && !variantsBound) {

            productTry.let(product -> {
                variantsBound = true;
                actionCreator.performLoadVariants(product.getItemId());
                variantsLoadingStatus.setLoading();
            });
        }

        // The loading status is set to success even when the page is then rejected or fails, so
        // the loading indicator never stays on after a result.
        if (productState.getVariantsResult() != null) {

            variantsLoadingStatus.setSuccess();

            try {

                Try<Page<Product>> variantsTry = productState.getVariantsResult();
                if (variantsTry != null) {
                    Page<Product> variantsPage = variantsTry.get();
                    List<Product> variants = variantsPage.getResults();
                    // A single variant is not listed. For example, a page with 1 result leaves the
                    // list hidden and paging off, while 3 results show the list and allow more
                    // pages to load.
                    if (variants != null && variants.size() > 1) {
                        variantsAdapter.setData(variants);
                        variantsList.setVisibility(View.VISIBLE);
                        loadMoreListener.setMayTrigger(true);
                    }
                }
            } catch (Throwable e) {
                // Do nothing.
            }
        }

        // The shake delegate sees every state, including updates where the product section failed.
        shakeDelegate.onNewState(state);
    }

    /**
     * Rebuilds every product section from a fresh ProductViewModel on each call, so each
     * visibility is set explicitly here rather than kept from an earlier call.
     */
    private void bind(Product product) {

        ProductViewModel productViewModel = new ProductViewModel(product, this);

        // The image adapter is replaced on every bind and gets the login state at creation time,
        // so a login change shows up only at the next bind.
        ProductDetailSwipeAdapter adapter = new ProductDetailSwipeAdapter(Glide.with(this),
                productViewModel, store.getState().getUserState().isLoggedIn());
        // The page indicator is hidden for exactly one image and shown for any other count; with a
        // null image list its visibility is left as it was.
        if (product.getImages() != null) {

            if (product.getImages().size() == 1) {
                productDetailIndicatorView.setVisibility(View.INVISIBLE);
            } else {
                productDetailIndicatorView.setVisibility(View.VISIBLE);
                productDetailIndicatorView.requestLayout();
            }

        }
        productDetailSwipeView.setAdapter(adapter);


        productName.setText(productViewModel.getName());

        productPriceContainer.setVisibility(View.VISIBLE);

        // All optional price pieces are hidden first, so a product that lost a discount since the
        // last bind cannot keep a stale card.
        productOriginalPrice.setVisibility(View.GONE);
        myLidlDealCard.setVisibility(View.GONE);
        multibuyPriceCard.setVisibility(View.GONE);
        multibuyInfo.setVisibility(View.GONE);
        // Without a BOGO offer the plain price shows, plus the original price and a savings card
        // whenever those values exist. With one, the BOGO price shows and either the deal card or
        // the multibuy pill appears.
        if (!productViewModel.isBogoShowing()) {

            productPrice.setText(productViewModel.getPrice());

            final CharSequence originalPrice = productViewModel.getOriginalPrice();

            if (originalPrice != null) {
                productOriginalPrice.setVisibility(View.VISIBLE);
                productOriginalPrice.setText(originalPrice);
            }

            final String priceSavings = productViewModel.getPriceSavings();

            if (priceSavings != null) {
                myLidlDealCard.setVisibility(View.VISIBLE);
                myLidlDealCardText.setText(getString(R.string.savings_format, priceSavings));
            }

            productPrice.setContentDescription(productViewModel.getPriceDescription());

        } else {
            productPrice.setText(productViewModel.getPriceWithBogo());
            if (productViewModel.isMyLidlDealPriceAvailable()) {
                //  your savings from myLidl Deal
                myLidlDealCard.setVisibility(View.VISIBLE);
                myLidlDealCardText.setText(productViewModel.getPillText());
                //making multi buy card disclaim visible
                multibuyInfo.setVisibility(View.VISIBLE);
                multibuyInfo.setText(productViewModel.getBogoDisclaimerText());

            } else {
                //making multi buy card disclaim visible
                if (productViewModel.isStandardMultibuy()) {
                    multibuyInfo.setVisibility(View.VISIBLE);
                    multibuyInfo.setText(productViewModel.getBogoDisclaimerText());
                }
                //the product is multibuy
                multibuyPriceCard.setVisibility(View.VISIBLE);
                multibuyPriceCardText.setText(productViewModel.getPillText());
            }
        }

        myLidlDealExpirationView.setText(getString(R.string.myLidl_valid_format, productViewModel.getMyLidlDealExpiration()));

        final String myLidlLimit = productViewModel.getMyLidlLimit();
        // The limit view is hidden when the limit text is empty; the text is set either way.
        myLidlDealLimitView.setVisibility(myLidlLimit.isEmpty() ? View.GONE : View.VISIBLE);
        myLidlDealLimitView.setText(myLidlLimit);

        final String basePrice = productViewModel.getBasePrice();
        // Base price is hidden for both a null and an empty string.
        this.basePrice.setVisibility(basePrice == null || basePrice.isEmpty()
                ? View.GONE
                : View.VISIBLE);
        this.basePrice.setText(basePrice);

        // Signed-out users who could get a member deal price see the sign-in prompt; everyone else
        // has it hidden.
        if (!mainStore.getState().getUserState().isLoggedIn()
                && productViewModel.isMyLidlDealPriceAvailable()) {

            myLidlDealSignedOutContainer.setVisibility(View.VISIBLE);
            Button signIn = findViewById(R.id.mylidl_deal_sign_in_button);
            signIn.setOnClickListener(view -> startActivity(LoginActivity.getIntent(view.getContext())));
        } else {
            myLidlDealSignedOutContainer.setVisibility(View.GONE);
        }

        // The long description is HTML and converted first; the view is hidden only when the
        // conversion returns null.
        final CharSequence longDescription = HtmlUtil.fromHtml(productViewModel.getProduct().getLongDescription());
        description.setVisibility(longDescription == null ? View.GONE : View.VISIBLE);
        description.setText(longDescription);
        stockLevelBadge.setVisibility(productViewModel.getStockLevelVisibility());
        StockStatusBadge stockStatusBadge = productViewModel.getStockStatusBadge();
        stockLevelBadge.setText(getString(stockStatusBadge.getText()));
        stockLevelBadge.setTextColor(ContextCompat.getColor(this, stockStatusBadge.getTextColor()));
        stockLevelBadge.setBackgroundTintList(ContextCompat.getColorStateList(this, stockStatusBadge.getBackgroundColor()));
        // Both labels are built before the check, but they are shown only when the aisle number is
        // at least 1 and a section name exists. For example, aisle 0 or an empty section hides the
        // whole aisle row.
        String aisleText = getResources().getString(R.string.aisle_text) + productViewModel.getAisle();
        String sectionText = getResources().getString(R.string.section_text) + productViewModel.getModuleDescription();


        if (productViewModel.getAisle() < 1
                || productViewModel.getModuleDescription() == null
                || productViewModel.getModuleDescription().isEmpty()) {
            aisleLayout.setVisibility(View.GONE);

        } else {
            aisleLayout.setVisibility(View.VISIBLE);
            aisleNumber.setText(aisleText);
            moduleDescription.setText(sectionText);
        }


        UserState userState = store.getState().getUserState();

        MyStoreState myStoreState = store.getState().getMyStoreState();
        // The location defaults to the store's default store. A logged-in user with a store id
        // uses the fetched store result instead, which is requested in onResume.
        Try defaultStore = myStoreState.getDefaultStore();

        if (userState.isLoggedIn()) {
            User user = userState.getUser();

            if (user != null && user.getStoreId() != null) {
                defaultStore = myStoreState.getResult();
            }
        }


        // When neither store source is set, the location text and the accessibility description
        // keep their earlier values.
        if (defaultStore != null) {

            defaultStore.let((OneParamVoidFunction<Store>) store -> {
                stockLevelLocation.setText(getResources().getString(R.string.location_text)
                        + store.getName());
            });
            // Builds the spoken description of stock, section, aisle and store name for the stock
            // and aisle row.
            defaultStore.let((OneParamVoidFunction<Store>) store ->
                    stockAisleLayout.setContentDescription(productViewModel.getName() + "is" + productViewModel.getStockLevelText() +
                            "in the" +
                            productViewModel.getModuleDescription() + "section of aisle" +
                            productViewModel.getAisle() +
                            "at the" + store.getName()
                            + "store"));


        }

        // Marketing tags and awards come from the same view model and are filtered by tag type;
        // each section and its divider are hidden when its adapter has zero items.
        ProductTagsAdapter tagsAdapter = new ProductTagsAdapter(Glide.with(this), productViewModel, ProductViewModel.TagType.MARKETING);
        productTagsRecyclerView.setAdapter(tagsAdapter);
        tagsAdapter.notifyDataSetChanged();
        findViewById(R.id.product_tags_horizontal_line).setVisibility(tagsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        productTagsRecyclerView.setVisibility(tagsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

        ProductTagsAdapter awardsAdapter = new ProductTagsAdapter(Glide.with(this), productViewModel, ProductViewModel.TagType.AWARD);
        productAwardTagsRecylerView.setAdapter(awardsAdapter);
        awardsAdapter.notifyDataSetChanged();
        productAwardTagsRecylerView.setVisibility(awardsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.awards_root_layout).setVisibility(awardsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

        // Coupons are bound last, from the coupons state that the store holds for this product's
        // id.
        bindCoupons(product);
    }

    /**
     * Draws the clippable coupons for the product. Existing coupon views are reused while their
     * count matches the coupon list, and they are rebuilt when it does not.
     */
    private void bindCoupons(Product product) {

        Map<String, List<Coupon>> couponProductMap = store.getState().getCouponsState().getCouponProductMap();

        // A null map or no entry for the product id hides the whole coupon section and stops here.
        final List<Coupon> coupons = couponProductMap == null ? null : couponProductMap.get(product.getId());

        if (coupons == null) {
            couponsContainer.setVisibility(View.GONE);
            return;
        }

        // While coupons load, the holder keeps its space but is hidden and the spinner shows;
        // otherwise the holder is visible and the status is set to success.
        if (store.getState().getCouponsState().getLoading()) {
            couponDetailsHolder.setVisibility(View.INVISIBLE);
            couponsLoadingStatus.setLoading();
        } else {
            couponDetailsHolder.setVisibility(View.VISIBLE);
            couponsLoadingStatus.setSuccess();
        }

        // Views are recreated only when the counts differ. For example, 2 existing views and 3
        // coupons clear the holder and add 3 fresh views; with 3 and 3 the views are kept and only
        // rebound.
        if (couponDetailsHolder.getChildCount() != coupons.size()) {

            couponDetailsHolder.removeAllViews();

            for (int i = 0; i < coupons.size(); i++) {
                CouponInfoView view = new CouponInfoView(this, R.layout.product_detail_coupon_info);
                view.setLayoutParams(new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                ));
                couponDetailsHolder.addView(view);
            }
        }

        // After the check above, the child count equals the coupon list size, so indexing coupons
        // by child index stays in range.
        for (int childIndex = 0; childIndex < couponDetailsHolder.getChildCount(); childIndex++) {
            new CouponViewModel(this, coupons.get(childIndex));
            CouponInfoView view = (CouponInfoView) couponDetailsHolder.getChildAt(childIndex);
            view.bind(
                    coupons.get(childIndex),
                    store.getState().getUserState().isLoggedIn(),
                    (coupon, clipped) -> {
                        // Clipping updates the coupon state and then sends the same clip analytics
                        // data to both Firebase and the CDP service; the returned null satisfies
                        // the callback's return type.
                        couponsActionCreator.performSetClipStateLoggedInCoupons(coupon, clipped);
                        firebaseAnalyticsService.sendCouponClippedEvent(
                                Screen.PRODUCTS_DETAIL, CouponAnalyticsHelperKt.getClipAnalyticsData(clipped,
                                        coupon));
                        cdpService.sendCouponClippedEvent(
                                Screen.PRODUCTS_DETAIL, CouponAnalyticsHelperKt.getClipAnalyticsData(clipped,
                                        coupon));
                        return null;
                    },
                    () -> startActivity(LoginActivity.getIntent(view.getContext())),
                    (disclaimer) -> onClickCouponDisclaimer(disclaimer));
        }

        // An empty list still runs the steps above but hides the container.
        couponsContainer.setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
    }


    /**
     * Shows the disclaimer of a tapped coupon in a dialog titled with the disclaimer string; any
     * button only dismisses it.
     */
    private void onClickCouponDisclaimer(final String disclaim) {


        CustomDialogAlert alertDialog = new CustomDialogAlert();
        alertDialog.setCustomDialogFields(getResources().getString(R.string.disclaimer),
                disclaim, null, null,
                null, null, 0);
        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogRightPositiveClick(String num) {
                alertDialog.dismiss();

            }

            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();

            }

            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();

            }

            @Override
            public void onDialogEditText(EditText editText) {

            }
        });
        alertDialog.show(getSupportFragmentManager(), null);
    }

}
