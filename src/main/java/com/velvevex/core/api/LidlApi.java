/*
 * Declares the Retrofit endpoints the app calls on its backend: coupons, wallet and games,
 * catalogue browsing and search, stores, specials, recipes, shopping lists and account management.
 * Each method returns an unexecuted Call, so nothing is sent until the caller enqueues or executes
 * it, and bodies are converted by whatever converter factory the Retrofit instance carries.
 * Annotated paths are relative and resolve against the base URL set in NetModule, while the @Url
 * methods take their whole address from the caller. Methods with an Authorization parameter send
 * the string exactly as passed, so the caller must supply the complete header value.
 */
package com.velvevex.core.api;

import com.velvevex.core.model.AllGamesResponse;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.PublicUser;
import com.velvevex.core.model.Recipe;
import com.velvevex.core.model.ShoppingList;
import com.velvevex.core.model.Special;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.StoreOpening;
import com.velvevex.core.model.User;
import com.velvevex.core.model.Wallet;

import java.util.List;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LidlApi {
    @GET("v1/coupons")
    Call<CouponsResponse> getCoupons(
            @Nullable @Query("storeId") String storeId
    );

    /**
     * Same coupon listing but scoped to the signed-in user, who is identified only by the
     * Authorization header.
     */
    @GET("v1/users/me/coupons")
    Call<CouponsResponse> getLoggedInCoupons(
            @Header("Authorization") String token
    );

    @GET("v1/users/me/wallet")
    Call<Wallet> getLoggedInWallet(
            @Header("Authorization") String token
    );

    /**
     * The body is a JSON array, so one PATCH can clip or unclip several coupons at once; with Void
     * the response body is not read.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v1/users/me/coupons")
    Call<Void> setClippedLoggedInCoupon(
            @Header("Authorization") String token,
            @Body List<Coupon.ClipUnclipModel> coupon
    );

    /**
     * This is the only endpoint here under the v2 prefix.
     */
    @GET("v2/users/me/games")
    Call<AllGamesResponse> getAllGamesStatus(
            @Header("Authorization") String token
    );

    @GET
    Call<Page<Product>> getPageOfProductsForCategory(
            @Url String url
    );

    @GET
    Call<Page<Product>> getPageOfVariantsForProduct(
            @Url String url
    );

    @GET
    Call<Page<Recipe>> getPageOfRecipesForCategory(
            @Url String url
    );

    /**
     * includeProducts is a primitive boolean and is always sent as true or false, while the three
     * boxed or object parameters disappear from the URL when null.
     */
    @GET("v1/categories")
    Call<List<Category>> getCategories(
            @Query("includeProducts") boolean includeProducts,
            @Nullable @Query("storeId") String storeId,
            @Nullable@Query("sort") Product.SortType sortType,
            @Nullable @Query("onlyMyLidlDeals") Boolean onlyMyLidlDeals
    );

    @GET("v1/products/{id}")
    Call<Product> getProductById(
            @Path("id") String id,
            @Nullable @Query("storeId") String storeId
    );

    /**
     * offset is a primitive int and is always sent, so the first page needs an explicit 0.
     */
    @GET("v1/categories/{id}/products")
    Call<Page<Product>> getProductsForCategory(
            @Path("id") String id,
            @Nullable @Query("storeId") String storeId,
            @Nullable @Query("sort") Product.SortType sortType,
            @Query("offset") int offset,
            @Nullable @Query("onlyMyLidlDeals") Boolean onlyMyLidlDeals
    );

    /**
     * A GTIN lookup returns a Page rather than a single Product.
     */
    @GET("v1/itemsbygtin/{gtin}/productsbygtin")
    Call<Page<Product>> getProductByGtin(
            @Path("gtin") String gtin,
            @Nullable @Query("storeId") String storeId
    );

    /**
     * Returns the full User for the token, unlike the email lookups below, which return
     * PublicUser.
     */
    @GET("v1/users/me")
    Call<User> getCurrentUser(
            @Header("Authorization") String token
    );

    /**
     * Both getUserByEmail overloads call the same path; the second also sends Captcha-Token and
     * platform headers.
     */
    @GET("v1/users")
    Call<PublicUser> getUserByEmail(
            @Query("email") String email
    );

    @GET("v1/users")
    Call<PublicUser> getUserByEmail(
            @Header("Captcha-Token") String token,
            @Header("platform") String platform,
            @Query("email") String email
    );

    /**
     * The two LiteMember lookups share the same path and headers; only the query key, phone or
     * llid, tells the server which field to match.
     */
    @GET("v1/users")
    Call<LiteMember> getLiteMemberByPhone(
            @Header("Captcha-Token") String token,
            @Header("platform") String platform,
            @Query("phone") String phone
    );

    @GET("v1/users")
    Call<LiteMember> getLiteMemberByLLID(
            @Header("Captcha-Token") String token,
            @Header("platform") String platform,
            @Query("llid") String llid
    );

    /**
     * The promo code travels as a query parameter on a POST that has no body.
     */
    @POST("v1/users/me/applyCouponCode")
    Call<PromoCodeResponse> applyCouponCode(
            @Header("Authorization") String token,
            @Query("couponCode") String promoCode
    );

    /**
     * Registration sends no Authorization header and answers with an AuthenticatedUser, as login
     * does.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/users")
    Call<AuthenticatedUser> register(
            @Body User user
    );

    /**
     * Sends a whole User with PUT and gets the server's User back, whereas updatePatchUser sends
     * only UpdateUserParams and reads nothing back.
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/users/me")
    Call<User> updateUser(
            @Header("Authorization") String token,
            @Body User user
    );

    /**
     * Takes a raw RequestBody, so the caller sets the media type; no JSON Content-Type header is
     * forced here.
     */
    @PUT("v1/users/me/profilePicture")
    Call<Void> updateProfilePicture(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * updatePatchUser and changePassword hit the same PATCH path and differ only in body type.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v1/users/me")
    Call<Void> updatePatchUser(
            @Header("Authorization") String token,
            @Body UpdateUserParams user
    );

    /**
     * Employee preferences are posted to their own path, with the token as header.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/employee")
    Call<Void> updateEmployee(
            @Header("Authorization") String token,
            @Body EmployeePreferenceRequest employeePreferenceRequest
    );

    @DELETE("v1/users/me")
    Call<Void> deleteUser(
            @Header("Authorization") String token
    );

    @Headers("Content-Type: application/json")
    @PATCH("v1/users/me")
    Call<Void> changePassword(
            @Header("Authorization") String token,
            @Body ChangePasswordParams changePasswordParams
    );

    /**
     * Login is the unauthenticated way to obtain an AuthenticatedUser; logout then needs the token
     * that was obtained.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/users/login")
    Call<AuthenticatedUser> login(
            @Body LoginParams loginParams
    );

    @POST("v1/users/logout")
    Call<Void> logout(
            @Header("Authorization") String token
    );

    /**
     * Password reset takes two unauthenticated steps: request the notification, then post the
     * reset parameters.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/resetPasswordNotification")
    Call<Void> requestPasswordReset(
            @Body RequestPasswordResetParams requestPasswordResetParams
    );

    @Headers("Content-Type: application/json")
    @POST("v1/resetPassword")
    Call<Void> resetPassword(
            @Body PerformPasswordResetParams performPasswordResetParams
    );

    @GET("v1/search/products")
    Call<Page<Product>> searchForProducts(
            @Header("Authorization") String token,
            @Query("q") String query,
            @Nullable @Query("storeId") String storeId,
            @Nullable @Query("offset") int offset,
            @Nullable @Query("numResults") int numResults
    );

    @GET("v1/search/recipes")
    Call<Page<Recipe>> searchForRecipes(
            @Query("q") String query
    );

    @GET("v1/stores/{id}")
    Call<Store> getStoreById(
            @Path("id") String id
    );

    /**
     * Every filter is boxed or nullable; any that is null is left out of the query string.
     */
    @GET("v1/stores")
    Call<Page<Store>> searchForStores(
            @Nullable @Query("q") String query,
            @Nullable @Query("zip") String zipCode,
            @Nullable @Query("distance") Integer distance,
            @Nullable @Query("lat") Double latitude,
            @Nullable @Query("lon") Double longitude
    );

    /**
     * getDefaultStore and getStoreOpenings take no parameters and no token.
     */
    @GET("v1/stores/default")
    Call<Store> getDefaultStore();

    @GET("v1/pages/storeOpenings")
    Call<List<StoreOpening>> getStoreOpenings();

    /**
     * A null storeId drops the store filter, as for coupons.
     */
    @GET("v1/specials")
    Call<SpecialsResponse> getSpecials(
            @Nullable @Query("storeId") String storeId
    );

    @GET("v1/specials/{id}")
    Call<Special> getSpecialById(
            @Path("id") String id,
            @Nullable @Query("storeId") String storeId
    );

    @GET("v1/products/{productId}/recipes")
    Call<Page<Recipe>> getProductRecipes(
            @Path("productId") String productId
    );

    /**
     * Only the token is sent; the response wraps the email preferences link.
     */
    @GET("v1/users/me/prefLink")
    Call<EmailPreferencesLinkResponse> getEmailPreferencesLink(
            @Header("Authorization") String token
    );

    @GET("v1/items/{itemId}/products")
    Call<Page<Product>>  getProductVariantsByItemId(
            @Path("itemId") String itemId,
            @Nullable @Query("storeId") String storeId
            );

    /**
     * Shopping list reads and writes all carry the token and address a list by id in the path.
     */
    @GET("v1/lists/{id}")
    Call<ShoppingList> getList(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    @Headers("Content-Type: application/json")
    @POST("v1/lists")
    Call<ShoppingList> createList(
            @Header("Authorization") String token,
            @Body ShoppingList list
    );

    /**
     * The update is a PATCH and returns the list as the server holds it afterwards.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v1/lists/{id}")
    Call<ShoppingList> updateList(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body ShoppingList list
    );

    @DELETE("v1/lists/{id}")
    Call<Void> deleteList(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * numResults=100 is fixed in the path, so at most that many lists come back per call unless
     * the server ignores it.
     */
    @GET("v1/users/me/lists?numResults=100")
    Call<Page<ShoppingList>> getLists(
            @Header("Authorization") String token
    );

    /**
     * updateListEntries PUTs entries and reads no body; addListEntries POSTs to the same path and
     * returns the entries the server created.
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/lists/{id}/entries")
    Call<Void> updateListEntries(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body List<ShoppingList.Entry> entries
    );

    @Headers("Content-Type: application/json")
    @POST("v1/lists/{id}/entries")
    Call<List<ShoppingList.Entry>> addListEntries(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body List<ShoppingList.Entry> entries
    );

    /**
     * All entry ids go in one query string, so the caller must join them into the form the server
     * expects.
     */
    @DELETE("v1/lists/{id}/entries")
    Call<Void> deleteListEntries(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Query("entryIds") String entryIds
    );

    /**
     * numResults=100 is fixed in the path; includeRecipes is a primitive and is always sent.
     */
    @GET("v1/recipeCategories?numResults=100")
    Call<Page<Recipe.Category>> getRecipeCategories(@Query("includeRecipes") boolean includeRecipies);

    /**
     * A null categoryIds drops the filter.
     */
    @GET("v1/recipes")
    Call<Page<Recipe>> getRecipes(@Nullable @Query("categoryIds") String categoryIds);

    @GET("v1/recipes/{slug}")
    Call<Recipe> getRecipe(@Path("slug") String slug);

    /**
     * productIds is one string holding all ids, and numResults is a primitive int that is always
     * sent.
     */
    @GET("v1/products")
    Call<Page<Product>> getProductsByIds(
            @Nullable @Query("productIds") String productIds,
            @Nullable @Query("storeId") String storeId,
            @Nullable @Query("numResults") int numResults
    );

}
