/*
 * Presents a Product's pricing, multibuy and member deals, tags, images, stock and deal expiry as
 * display strings, spans and View visibility constants for a product view. Tags are sorted once,
 * in the constructor, into marketing and award lists that the tag getters index into. The price
 * getters choose among the member price, the promotion price and the current price.
 * hasPromotionalPricing, isStandardMultibuy and the member-deal check feed getBogoVisibility,
 * which in turn decides which price, savings text and pill text the other getters return.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.velvevex.android.R;
import com.velvevex.android.util.CurrencyUtil;
import com.velvevex.android.util.SpanUtil;
import com.velvevex.core.model.LocalizedString;
import com.velvevex.core.model.Product;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class ProductViewModel {

	private static final DateTimeFormatter EXPIRATION_DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy");

	protected final Product product;
	protected final Context context;
	/**
	 * These type strings are matched with Objects.equals against the current price's type and
	 * priceType in isStandardMultibuy; the match is exact and case-sensitive.
	 */
	protected final String PRICE_INFO_TYPE = "STANDARD";
	protected final String PRICE_TYPE_PAY_M_GET_N = "PAY_M_GET_N";
	protected final String PRICE_TYPE_BUY_M_FOR_XX = "BUY_M_FOR_XX";

	/**
	 * Each constant's value is the tag type text that filterProductTags matches exactly; the tag
	 * getters compare constants without regard to case.
	 */
	public enum TagType {

        MARKETING("MARKETING"),
        AWARD("AWARD");

        private final String value;

        TagType(String value) {
            this.value = value;
        }
    }

	/**
	 * Filled only by filterProductTags during construction and only read after that; an empty list
	 * makes the count 0 and makes the name and logo getters return null.
	 */
	private ArrayList<Product.Tag> marketingFilteredTags = new ArrayList<>(0);
    private List<Product.Tag> awardFilteredTags = new ArrayList<>(0);

	public ProductViewModel(@Nonnull Product product, Context context) {
		this.product = product;
		this.context = context;
		// Tags are sorted once here, so the tag getters see the product's tags as they were when
		// this object was built.
		filterProductTags(product);
	}

	public Product getProduct() {
		return product;
	}

	public String getName() {
		return product.getName();
	}

	public String getPriceDescription() {
		String price = null;
		if(product.getPriceInformation() != null) {
			// The current price is formatted for the accessibility description; with no price
			// information, or when formatting gives null, the method returns an empty string.
			price = CurrencyUtil.formatPrice(product.getPriceInformation().getCurrentPrice());
		}

		if (price != null && hasPromotionalPricing(product)) {
			String oldPrice = CurrencyUtil.formatPrice(product.getPriceInformation().getRegularPrice());
			// Under promotional pricing the description holds both the current price and the
			// regular price, in the order the resource expects.
			price = String.format(context.getString(R.string.product_price_content_description), price, oldPrice);
		} else if (price == null) {
			price = "";
		}
		return price;
	}

	/**
	 * Verifies if a myLidl deal price is available
	 */
	public boolean isMyLidlDealPriceAvailable() {
		// The member price counts as available only when CurrencyUtil can format it, so a member
		// price object that formats to null is treated as absent.
		return product.getPriceInformation() != null
				&& CurrencyUtil.formatPrice(product.getPriceInformation().getMyLidlPrice()) != null;
	}

	/**
	 * Verifies if multibuy pricetag active
	 */
	public boolean isStandardMultibuy() {
		// Requires the current price to have type STANDARD and a priceType of either multibuy
		// kind; a null at any step gives false, never an exception.
		return product.getPriceInformation() != null
				&& product.getPriceInformation().getCurrentPrice() != null
				&& product.getPriceInformation().getCurrentPrice().getType() != null
				&& Objects.equals(product.getPriceInformation().getCurrentPrice().getType(), PRICE_INFO_TYPE)
				&& product.getPriceInformation().getCurrentPrice().getPriceType() != null
				&& (Objects.equals(product.getPriceInformation().getCurrentPrice().getPriceType(), PRICE_TYPE_PAY_M_GET_N)
				|| Objects.equals(product.getPriceInformation().getCurrentPrice().getPriceType(), PRICE_TYPE_BUY_M_FOR_XX));
	}

	/**
	 * Verifies if an old price is available
	 */
	public boolean isOldPrice() {
		boolean isOldOrOriginalPricePresent = false;
		if(product.getPriceInformation() != null) {
			// The member price is used when present, otherwise the promotion price. Unlike
			// getOriginalPrice, this does not also check hasPromotionalPricing.
			final String myLidlPriceFormatted =
					CurrencyUtil.formatOldPrice(product.getPriceInformation().getMyLidlPrice() != null
							? product.getPriceInformation().getMyLidlPrice()
							: product.getPriceInformation().getPromotionPrice());
			isOldOrOriginalPricePresent = myLidlPriceFormatted != null;
		}
		return isOldOrOriginalPricePresent;
	}


	/**
	 * Gives the old price struck through, or '' if there is none.
	 */
	@Nullable
	public CharSequence getOriginalPrice() {

		final SpannableStringBuilder result = new SpannableStringBuilder();

		if ((hasPromotionalPricing(product)) && product.getPriceInformation() != null) {
			final String myLidlPriceFormatted =
					CurrencyUtil.formatOldPrice(product.getPriceInformation().getMyLidlPrice() != null
							? product.getPriceInformation().getMyLidlPrice()
							: product.getPriceInformation().getPromotionPrice());
			if (myLidlPriceFormatted != null) {
				// The old price is struck through, so it reads as the price before the promotion.
				result.append(SpanUtil.applySpansToText(myLidlPriceFormatted, new StrikethroughSpan()));
			}
		}
		if (result.length() > 0) {
			return result;
		} else {
			// Gives an empty String rather than null when nothing was added, so the result can be
			// set on a view directly.
			return "";
		}
	}

	/**
	 * Gives the multibuy price if shown, otherwise the regular price.
	 */
	public String getProductPrice() {
		// The multibuy price wins only when the multibuy row shows and the price is non-empty. For
		// example, a product whose only multibuy source is a bogo info tag gives an empty
		// getPriceWithBogo, so getPrice is used. toString drops getPrice's colour span.
		if (isBogoShowing() && !getPriceWithBogo().isEmpty()) {
			return getPriceWithBogo();
		}
		return getPrice() != null ? getPrice().toString() : "";
	}

	/**
	 * Gives the myLidl or current price, or null if none is available.
	 */
	@Nullable
	public CharSequence getPrice() {
		final SpannableStringBuilder result = new SpannableStringBuilder();
		String price = null;

		// When a member price exists it takes the place of the current price.
		if(product.getPriceInformation() != null && product.getPriceInformation().getMyLidlPrice() != null) {
			price = CurrencyUtil.formatPrice(product.getPriceInformation().getMyLidlPrice());
		} else if(product.getPriceInformation() != null) {
			price = CurrencyUtil.formatPrice(product.getPriceInformation().getCurrentPrice());
		}

		if (price != null) {
			// Every price returned here ends with an asterisk.
			price += "*";
			if (hasPromotionalPricing(product)) {
				// Promotional prices are shown in primary red; other prices have no span.
				result.append(SpanUtil.applySpansToText(price, 
					new ForegroundColorSpan(context.getResources().getColor(R.color.primary_red, null))));
			} else {
				result.append(price);
			}
		}
		if (result.length() > 0) {
			return result;
		}
		return null;
	}

	/**
	 * Shows the original price when a multibuy is shown or there is no promotional pricing.
	 */
	public boolean showOriginalPrice(Product product) {
		// The promotion check uses the product passed in, while the multibuy check uses this
		// object's own product.
		if (isBogoShowing()) {
			return true;
		}
		return !hasPromotionalPricing(product);
	}
	/**
	 * Gives the myLidl savings, or null if there are none.
	 */
	@Nullable
	public String getPriceSavings() {
		String priceSavings = "";

		if(product.getPriceInformation() != null
				&& product.getPriceInformation().getMyLidlPrice() != null
				&& product.getPriceInformation().getMyLidlPrice().getSavings() != null
				&& product.getPriceInformation().getMyLidlPrice().getSavings().getValue() != null) {

			Product.SavingsValue savings = product.getPriceInformation().getMyLidlPrice().getSavings();
			// The currency format uses the device's default locale for symbols and separators and
			// the savings' own currency code.
			NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
			try {
				// Currency.getInstance throws for a null or unknown code; the catch falls back to
				// US dollars so a bad code still gives text.
				format.setCurrency(Currency.getInstance(savings.getCurrency()));
			} catch (Exception e) {
				format.setCurrency(Currency.getInstance(Locale.US));
			}
			priceSavings = format.format(savings.getValue());
		}

		// An empty result becomes null, which showSavingText reads as no savings.
		if (priceSavings.isEmpty()) {
			priceSavings = null;
		}
		return priceSavings;
	}

	/**
	 * Gives the base price text, or null if it is not available
	 */
	@Nullable
	public String getBasePrice() {

		// Reads the nested current price inside the current price body; a missing level at any
		// step gives null.
		final Product.PriceBody standardPrice = product.getPriceInformation() == null ? null : product.getPriceInformation().getCurrentPrice();

		if (standardPrice == null || standardPrice.getCurrentPrice() == null) {
			return null;
		}

		return standardPrice.getCurrentPrice().getBasePriceText();
	}

	@Nullable
	public String getModuleDescription() {
		final Product.MerchandizeLayout merchandizeLayout = product.getMerchandizeLayout();
		return merchandizeLayout == null ? null : merchandizeLayout.getModuleDescription();
	}

	public int getAisle() {
		final Product.MerchandizeLayout merchandizeLayout = product.getMerchandizeLayout();
		// Returns 0 when the product has no merchandize layout.
		return merchandizeLayout == null ? 0 : merchandizeLayout.getAisle();
	}

	/**
	 * Gives the image url at the index, or null if the index is out of range.
	 */
	@Nullable
	public String getImageUrl(int index) {
		// Gives null for a missing or empty image list and for any index below 0 or at or past the
		// size, so no IndexOutOfBoundsException is thrown.
		return product.getImages() == null || product.getImages().isEmpty() || index < 0 || index >=
			product.getImages().size() ? null : product.getImages().get(index).getUrl();
	}

	@Nullable
	public String getImageUrl() {
		return product.getImages() == null || product.getImages().isEmpty() ? null : product.getImages()
			.get(0).getUrl();
	}

	/**
	 * Gives the upper-cased multibuy text, or '' if there is none.
	 */
	@Nullable
	public String getPillText() {
		final String bogoText = getBogoText();
		// Despite the annotation this never returns null: no multibuy text gives an empty string.
		// Upper-casing uses the default locale.
		return bogoText == null ? "" : bogoText.toUpperCase();
	}

	public String getPriceWithBogo() {
		String priceWithMultibuy = "";
		if(isStandardMultibuy()) {
			// The standard multibuy value is set first; when a formattable member deal exists, the
			// block below replaces it, so the member deal wins when both apply.
			priceWithMultibuy = CurrencyUtil.formatOldPrice(product.getPriceInformation().getCurrentPrice());
			priceWithMultibuy += "*";
		}

		if (isMyLidlDealPriceAvailable() && product.getPriceInformation() != null) {
			final String myLidlPriceFormatted =
					CurrencyUtil.formatOldPrice(product.getPriceInformation().getMyLidlPrice() != null
							? product.getPriceInformation().getMyLidlPrice()
							: product.getPriceInformation().getPromotionPrice());
			if (myLidlPriceFormatted != null) {
				priceWithMultibuy = myLidlPriceFormatted;
				priceWithMultibuy += "*";
			}
		}
		return priceWithMultibuy;
	}

	public boolean isBogoShowing() {
		return getBogoVisibility() == View.VISIBLE;
	}

	public int getBogoVisibility() {
		// The order is standard multibuy, then member deal, then bogo info tags. A member price
		// whose info text is empty gives GONE even when bogo info tags exist, because the tag
		// branch is never reached.
		if(isStandardMultibuy()) {
			return View.VISIBLE;
		} else if(isMyLidlDealPriceAvailable()) {
			return getMemberPricingInfoTextVisibility();
		} else {
			final List<Product.InfoTag> bogoInfo = product.getBogoInfo();
			boolean isInfoTagEmpty = bogoInfo == null || bogoInfo.isEmpty();
			return isInfoTagEmpty ? View.GONE : View.VISIBLE;
		}
	}

	public String getBogoDisclaimerText() {
		if (isStandardMultibuy()) {
			// For a standard multibuy the disclaimer comes from the current price and may be null;
			// the member-deal branch gives an empty string instead.
			return product.getPriceInformation().getCurrentPrice().getInfoTextDisclaimer();
		} else if (isMyLidlDealPriceAvailable() || isStandardMultibuy()) {
			if (product.getPriceInformation() != null 
					&& product.getPriceInformation().getMyLidlPrice() != null 
					&& product.getPriceInformation().getMyLidlPrice().getInfoTextDisclaimer() != null) {
				return product.getPriceInformation().getMyLidlPrice().getInfoTextDisclaimer();
			}
			return "";
		} else {
			return "";
		}
	}

	private int getMemberPricingInfoTextVisibility() {
		if(product.getPriceInformation() != null
				&& product.getPriceInformation().getMyLidlPrice() != null
				&& product.getPriceInformation().getMyLidlPrice().getInfoText() != null
				&& !product.getPriceInformation().getMyLidlPrice().getInfoText().isEmpty()) {
			return View.VISIBLE;
		} else {
			return View.GONE;
		}
	}

	@Nullable
	public String getBogoText() {
		// Uses the same order as getBogoVisibility, so the text matches the row being shown. The
		// member branch gives an empty string rather than null when it has no info text.
		if (isStandardMultibuy()) {
			return product.getPriceInformation().getCurrentPrice().getInfoText();
		} else if (isMyLidlDealPriceAvailable()) {
			return getMemberPricingInfoText();
		} else {
			final List<Product.InfoTag> bogoInfo = product.getBogoInfo();
			if (bogoInfo != null && !bogoInfo.isEmpty()) {
				// Only the first bogo info tag's display text is used.
				LocalizedString displayText = bogoInfo.get(0).getDisplayText();
				if (displayText != null) {
					return displayText.getValue();
				}
			}
			return null;
		}
	}

	public boolean showSavingText() {
		// While the multibuy row shows, saving text appears only for a member deal; otherwise it
		// appears whenever getPriceSavings is non-null.
		return isBogoShowing() ? isMyLidlDealPriceAvailable() : getPriceSavings() != null;
	}

	public String getSavingText() {
		// Pairs with showSavingText: the multibuy pill text when that row shows, otherwise the
		// savings amount inside the savings_format resource.
		return isBogoShowing() ? getPillText() : context.getString(R.string.savings_format, getPriceSavings());
	}

	private String getMemberPricingInfoText() {
		String memberPricingInfoText = "";
		if (product.getPriceInformation() != null
				&& product.getPriceInformation().getMyLidlPrice() != null
				&& product.getPriceInformation().getMyLidlPrice().getInfoText() != null) {
			memberPricingInfoText = product.getPriceInformation().getMyLidlPrice().getInfoText();
		}
		return memberPricingInfoText;
	}

	public boolean hasPromotionalPricing(Product product) {
		// Either a promotion price or a member price counts as promotional pricing.
		return product.getPriceInformation() != null && (product.getPriceInformation().getPromotionPrice() != null
				|| product.getPriceInformation().getMyLidlPrice() != null);
	}

	public int getProductTagCount(TagType tagType) {
		// Any tag type other than MARKETING reads the award list.
		if (tagType.value.equalsIgnoreCase(TagType.MARKETING.value)) {
			return marketingFilteredTags.size();
		}
		return awardFilteredTags.size();
	}

	@Nullable
	public String getProductTagName(int index, TagType tagType) {
		List<Product.Tag> productTags;
		if (tagType.value.equalsIgnoreCase(TagType.MARKETING.value)) {
			productTags = marketingFilteredTags;
		} else {
			productTags = awardFilteredTags;
		}
		// Gives null for an out-of-range index or a tag with no name.
		if (index >= 0 && index < productTags.size()) {
			LocalizedString name = productTags.get(index).getName();
			if (name != null) {
				return name.getValue();
			}
		}
		return null;
	}

	@Nullable
	public String getProductTagLogo(int index, TagType tagType) {
		List<Product.Tag> productTags;
		if (tagType.value.equalsIgnoreCase(TagType.MARKETING.value)) {
			productTags = marketingFilteredTags;
		} else {
			productTags = awardFilteredTags;
		}
		if (index >= 0 && index < productTags.size()) {
			Product.Tag tag = productTags.get(index);
			if (tag != null) {
				return tag.getLogoURL();
			}
		}
		return null;
	}

	private void filterProductTags(Product product){
		List<Product.Tag> allProductTags = product.getTags();
		if(allProductTags != null) {
			for(Product.Tag productTag : allProductTags) {
				// A tag is kept only if it has a non-empty name and a type, and the type must
				// exactly match one of the two enum values; any other type is dropped.
				if(productTag.getName() != null && productTag.getName().getValue() != null && 
					!productTag.getName().getValue().isEmpty() && productTag.getType() != null) {
					if(productTag.getType().equals(TagType.MARKETING.value))
						marketingFilteredTags.add(productTag);
					else if(productTag.getType().equals(TagType.AWARD.value))
						awardFilteredTags.add(productTag);
				}
			}
		}
	}

	public int getStockLevelVisibility() {
		// Any non-null status except UNKNOWNSTOCK shows the stock row.
		return product.getStockStatusCode() != null &&
			product.getStockStatusCode() != Product.StockStatus.UNKNOWNSTOCK ? View.VISIBLE : View.GONE;
	}

	public String getStockLevelText() {
		// Any status other than in stock or low stock, null included, gives the out-of-stock text.
		if(product.getStockStatusCode() == Product.StockStatus.INSTOCK)
			return context.getResources().getString(R.string.in_stock);
		else if(product.getStockStatusCode() == Product.StockStatus.LOWSTOCK )
			return context.getResources().getString(R.string.low_stock);
		else return context.getResources().getString(R.string.out_of_stock);
	}

	public StockStatusBadge getStockStatusBadge() {
		// Uses the same mapping as getStockLevelText, so the badge and the text always agree.
		if(product.getStockStatusCode() == Product.StockStatus.INSTOCK)
			return StockStatusBadge.IN_STOCK;
		else if(product.getStockStatusCode() == Product.StockStatus.LOWSTOCK )
			return StockStatusBadge.LOW_STOCK;
		else return StockStatusBadge.OUT_OF_STOCK;
	}

	public String getMyLidlDealExpiration() {
		if (product.getPriceInformation() != null
			&& product.getPriceInformation().getMyLidlPrice() != null) {
			Instant endDate = product.getPriceInformation().getMyLidlPrice().getEndDate();

			if (endDate != null) {
				// The end instant is changed to local time in the device's default zone before
				// formatting, so the date shown follows the device zone. With no deal or end date
				// the result is empty.
				return EXPIRATION_DATE_FORMAT.format(LocalDateTime.ofInstant(endDate, ZoneId.systemDefault()));
			}
		}
		return "";
	}

	public String getMyLidlLimit() {
		String myLidlLimit = "";
		if (product.getPriceInformation() != null
				&& product.getPriceInformation().getMyLidlPrice() != null
				&& product.getPriceInformation().getMyLidlPrice().getLimitText() != null) {
			// An empty string stands for no limit.
			myLidlLimit = product.getPriceInformation().getMyLidlPrice().getLimitText();
		}
		return myLidlLimit;
	}
}
