/*
 * Resolves Gson adapters for the app's model classes by testing the requested raw class against a
 * fixed, alphabetically ordered chain of model types and delegating to the matching type's static
 * typeAdapter(gson) method. Because the chain stops at the first assignable class, branch order
 * decides the adapter for any class that extends more than one listed type. Page is the one
 * generic model: it receives the request's actual type arguments, where every other model is built
 * from the Gson instance alone. The Gson instance passed in is handed straight to each model's
 * adapter builder, so those adapters can look up adapters for their own fields through it.
 */
package com.velvevex.core.parsing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.velvevex.core.api.CouponsResponse;
import com.velvevex.core.api.EmailPreferencesLinkResponse;
import com.velvevex.core.api.LiteMember;
import com.velvevex.core.api.PromoCodeResponse;
import com.velvevex.core.api.SpecialsResponse;
import com.velvevex.core.employeepreference.model.EmployeePreferenceResponse;
import com.velvevex.core.inapp.InAppMessageState;
import com.velvevex.core.model.AllGameStatus;
import com.velvevex.core.model.AllGamesResponse;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.CmsImage;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.FeaturedContent;
import com.velvevex.core.model.Image;
import com.velvevex.core.model.LocalizedString;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.PublicUser;
import com.velvevex.core.model.Recipe;
import com.velvevex.core.model.ShoppingList;
import com.velvevex.core.model.Special;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.StoreOpening;
import com.velvevex.core.model.StoreStock;
import com.velvevex.core.model.User;

import java.lang.reflect.ParameterizedType;

/**
 * Returns the type adapter of the first model class the requested type is
 * assignable to, or {@code null} if it is not one of the known model classes.
 */
final class AutoValueGson_AutoValueAdapterFactory extends AutoValueAdapterFactory {

	/**
	 * Gson calls this for each type it needs to serialize or deserialize, including the field
	 * types that model adapters look up through the same Gson instance, so nested models resolve
	 * back through this chain.
	 */
	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		// Starts as null so that any type matching no branch falls through to the final return
		// unchanged.
		TypeAdapter<T> adapter = null;
		// Generics are erased here, so a request for Page<Product> yields Page.class, and every
		// branch below compares against that erased class.
		Class<?> rawType = type.getRawType();
		// isAssignableFrom also accepts subclasses, so a concrete subclass of AllGameStatus gets
		// the adapter declared on AllGameStatus. Each branch checks the listed type this way.
		if (AllGameStatus.class.isAssignableFrom(rawType)) {
			// The cast is unchecked. It holds because rawType was just shown to be AllGameStatus
			// or a subtype of it, and the same reasoning covers every cast in the chain.
			adapter = (TypeAdapter<T>) AllGameStatus.typeAdapter(gson);
		} else if (AllGameStatus.GameData.class.isAssignableFrom(rawType)) {
			// Nested classes get their own branches because being declared inside AllGameStatus
			// does not make GameData assignable to it. Without this branch, GameData would not be
			// resolved by this factory.
			adapter = (TypeAdapter<T>) AllGameStatus.GameData.typeAdapter(gson);
		} else if (AllGameStatus.GameData.MileStone.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) AllGameStatus.GameData.MileStone.typeAdapter(gson);
		} else if (AllGameStatus.GameRules.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) AllGameStatus.GameRules.typeAdapter(gson);
		} else if (AllGamesResponse.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) AllGamesResponse.typeAdapter(gson);
		} else if (ApiError.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) ApiError.typeAdapter(gson);
		} else if (Category.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Category.typeAdapter(gson);
		} else if (CmsImage.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) CmsImage.typeAdapter(gson);
		} else if (CmsImage.File.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) CmsImage.File.typeAdapter(gson);
		} else if (Coupon.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Coupon.typeAdapter(gson);
		} else if (CouponsResponse.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) CouponsResponse.typeAdapter(gson);
		} else if (EmailPreferencesLinkResponse.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) EmailPreferencesLinkResponse.typeAdapter(gson);
		} else if (EmployeePreferenceResponse.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) EmployeePreferenceResponse.typeAdapter(gson);
		} else if (FeaturedContent.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) FeaturedContent.typeAdapter(gson);
		} else if (FeaturedContent.FeaturedItem.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) FeaturedContent.FeaturedItem.typeAdapter(gson);
		} else if (Image.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Image.typeAdapter(gson);
		} else if (InAppMessageState.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) InAppMessageState.typeAdapter(gson);
		} else if (LiteMember.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) LiteMember.typeAdapter(gson);
		} else if (LocalizedString.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) LocalizedString.typeAdapter(gson);
		} else if (Page.class.isAssignableFrom(rawType)) {
			// Page adapters depend on their element type, so the actual type arguments are passed
			// on. For Page<Product> that is a one-element array holding Product.class. The
			// requested type must be parameterized: a raw Page token would make the
			// ParameterizedType cast throw ClassCastException.
			adapter = Page.typeAdapter(gson, ((ParameterizedType) type.getType()).getActualTypeArguments());
		} else if (Product.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.typeAdapter(gson);
		} else if (Product.Allergen.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.Allergen.typeAdapter(gson);
		} else if (Product.Brand.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.Brand.typeAdapter(gson);
		} else if (Product.Dimensions.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.Dimensions.typeAdapter(gson);
		} else if (Product.InfoTag.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.InfoTag.typeAdapter(gson);
		} else if (Product.MerchandizeLayout.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.MerchandizeLayout.typeAdapter(gson);
		} else if (Product.Origin.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.Origin.typeAdapter(gson);
		} else if (Product.Price.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.Price.typeAdapter(gson);
		} else if (Product.PriceBody.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.PriceBody.typeAdapter(gson);
		} else if (Product.PriceInformation.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.PriceInformation.typeAdapter(gson);
		} else if (Product.PriceValue.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.PriceValue.typeAdapter(gson);
		} else if (Product.SavingsValue.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.SavingsValue.typeAdapter(gson);
		} else if (Product.StoreInfo.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.StoreInfo.typeAdapter(gson);
		} else if (Product.StoreInfo.StockInfo.class.isAssignableFrom(rawType)) {
			// StockInfo is two levels deep, inside Product.StoreInfo. It needs its own branch
			// because neither enclosing class is a supertype of it.
			adapter = (TypeAdapter<T>) Product.StoreInfo.StockInfo.typeAdapter(gson);
		} else if (Product.Tag.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.Tag.typeAdapter(gson);
		} else if (Product.UnitValue.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Product.UnitValue.typeAdapter(gson);
		} else if (PromoCodeResponse.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) PromoCodeResponse.typeAdapter(gson);
		} else if (PublicUser.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) PublicUser.typeAdapter(gson);
		} else if (Recipe.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Recipe.typeAdapter(gson);
		} else if (Recipe.Category.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Recipe.Category.typeAdapter(gson);
		} else if (Recipe.Duration.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Recipe.Duration.typeAdapter(gson);
		} else if (Recipe.Ingredient.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Recipe.Ingredient.typeAdapter(gson);
		} else if (Recipe.Ingredient.IngredientData.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Recipe.Ingredient.IngredientData.typeAdapter(gson);
		} else if (ShoppingList.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) ShoppingList.typeAdapter(gson);
		} else if (ShoppingList.Entry.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) ShoppingList.Entry.typeAdapter(gson);
		} else if (Special.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Special.typeAdapter(gson);
		} else if (Special.CmsData.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Special.CmsData.typeAdapter(gson);
		} else if (SpecialsResponse.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) SpecialsResponse.typeAdapter(gson);
		} else if (Store.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.typeAdapter(gson);
		} else if (Store.Address.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.Address.typeAdapter(gson);
		} else if (Store.GardenCenterHours.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.GardenCenterHours.typeAdapter(gson);
		} else if (Store.GeoCoordinates.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.GeoCoordinates.typeAdapter(gson);
		} else if (Store.HolidayHours.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.HolidayHours.typeAdapter(gson);
		} else if (Store.Hours.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.Hours.typeAdapter(gson);
		} else if (Store.RegularHours.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.RegularHours.typeAdapter(gson);
		} else if (Store.SpecialHours.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) Store.SpecialHours.typeAdapter(gson);
		} else if (StoreOpening.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) StoreOpening.typeAdapter(gson);
		} else if (StoreOpening.State.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) StoreOpening.State.typeAdapter(gson);
		} else if (StoreStock.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) StoreStock.typeAdapter(gson);
		} else if (User.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) User.typeAdapter(gson);
		} else if (User.ContactInfo.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) User.ContactInfo.typeAdapter(gson);
		} else if (User.Credentials.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) User.Credentials.typeAdapter(gson);
		} else if (User.FoodPreference.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) User.FoodPreference.typeAdapter(gson);
		} else if (User.PersonalDetails.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) User.PersonalDetails.typeAdapter(gson);
		} else if (User.ProfilePicture.class.isAssignableFrom(rawType)) {
			adapter = (TypeAdapter<T>) User.ProfilePicture.typeAdapter(gson);
		}
		// Returning null is the standard TypeAdapterFactory signal that this factory does not
		// handle the type, so Gson moves on to its other registered and built-in factories.
		return adapter;
	}
}
