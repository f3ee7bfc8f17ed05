/*
 * Routes Gson's adapter lookups to the static typeAdapter(Gson) method of each model type in the
 * api model and buy packages. Gson calls create with the requested type. The method tests the raw
 * class against each listed model class in turn and returns the first match's adapter, or null so
 * that Gson moves on to its other factories. No state is kept between calls, so one registered
 * instance can be asked about any type. AutoAdapterFactory.create returns a new instance of this
 * class.
 */
package com.talridex.huggiesrewards.util.auto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.AccountData;
import com.talridex.huggiesrewards.data.api.model.AccountResponse;
import com.talridex.huggiesrewards.data.api.model.ChannelAdvisorProduct;
import com.talridex.huggiesrewards.data.api.model.ChannelAdvisorResponse;
import com.talridex.huggiesrewards.data.api.model.ChannelAdvisorRetailer;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.CountryAgeCondition;
import com.talridex.huggiesrewards.data.api.model.Credential;
import com.talridex.huggiesrewards.data.api.model.EmailExistsResponse;
import com.talridex.huggiesrewards.data.api.model.EmailUpdateResponse;
import com.talridex.huggiesrewards.data.api.model.ErrorResponse;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.data.api.model.FormatValidatorResponse;
import com.talridex.huggiesrewards.data.api.model.GigyaCredential;
import com.talridex.huggiesrewards.data.api.model.SiteCoreEmailResponse;
import com.talridex.huggiesrewards.data.api.model.SiteCoreEmailVerifyValue;
import com.talridex.huggiesrewards.data.api.model.SitecoreEmailField;
import com.talridex.huggiesrewards.data.api.model.SitecoreEmailValue;
import com.talridex.huggiesrewards.data.api.model.SitecoreEmailresult;
import com.talridex.huggiesrewards.data.api.model.SitecoreField;
import com.talridex.huggiesrewards.data.api.model.SitecoreItem;
import com.talridex.huggiesrewards.data.api.model.SitecoreResponse;
import com.talridex.huggiesrewards.data.api.model.SitecoreResult;
import com.talridex.huggiesrewards.data.api.model.SmartCommerceResponse;
import com.talridex.huggiesrewards.data.api.model.SmartCommerceRetailers;
import com.talridex.huggiesrewards.data.api.model.SocialLoginResponse;
import com.talridex.huggiesrewards.data.api.model.StateAgeCondition;
import com.talridex.huggiesrewards.data.api.model.TermsAndConditions;
import com.talridex.huggiesrewards.data.api.model.TermsAndConditionsResponse;
import com.talridex.huggiesrewards.data.api.model.UpdateEmailAddressResponse;
import com.talridex.huggiesrewards.data.api.model.ValidationMessage;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItem;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItems;

/**
 * Extends AutoAdapterFactory so that it can serve as that class's concrete return type; all of its
 * behaviour lives in create.
 */
public final class AutoValueGson_AutoAdapterFactory extends AutoAdapterFactory {
  /**
   * The casts below are unchecked because each typeAdapter returns an adapter for its own model
   * type, while the signature promises TypeAdapter<T>. The isAssignableFrom test just before each
   * cast is what pairs the requested type with the matching adapter.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Only the raw class is compared, so generic arguments are dropped. A request for List<Child>
    // reduces to List, matches none of the checks and ends at the null return.
    Class<? super T> rawType = typeToken.getRawType();
    // isAssignableFrom also accepts subclasses, so a request for a class extending Account
    // receives Account's adapter. Since the first true check wins, a type that is a subtype of
    // more than one listed type gets the adapter of whichever check appears earlier.
    if (Account.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Account.typeAdapter(gson);
    }
    if (AccountData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AccountData.typeAdapter(gson);
    }
    if (AccountResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AccountResponse.typeAdapter(gson);
    }
    if (ChannelAdvisorProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChannelAdvisorProduct.typeAdapter(gson);
    }
    if (ChannelAdvisorResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChannelAdvisorResponse.typeAdapter(gson);
    }
    if (ChannelAdvisorRetailer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChannelAdvisorRetailer.typeAdapter(gson);
    }
    // Each matching call builds a fresh adapter. Gson caches the adapter it obtains for a type, so
    // this lookup is not repeated for every value parsed.
    if (Child.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Child.typeAdapter(gson);
    }
    if (CountryAgeCondition.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryAgeCondition.typeAdapter(gson);
    }
    if (Credential.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Credential.typeAdapter(gson);
    }
    if (EmailExistsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EmailExistsResponse.typeAdapter(gson);
    }
    if (EmailUpdateResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EmailUpdateResponse.typeAdapter(gson);
    }
    // Written fully qualified because the simple name Error would resolve to java.lang.Error,
    // which is imported implicitly. For the same reason the model Error class is not imported
    // above.
    if (com.talridex.huggiesrewards.data.api.model.Error.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.talridex.huggiesrewards.data.api.model.Error.typeAdapter(gson);
    }
    if (ErrorResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ErrorResponse.typeAdapter(gson);
    }
    if (FormatValidator.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FormatValidator.typeAdapter(gson);
    }
    if (FormatValidatorResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FormatValidatorResponse.typeAdapter(gson);
    }
    if (GigyaCredential.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GigyaCredential.typeAdapter(gson);
    }
    if (SitecoreEmailField.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SitecoreEmailField.typeAdapter(gson);
    }
    if (SiteCoreEmailResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SiteCoreEmailResponse.typeAdapter(gson);
    }
    if (SitecoreEmailresult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SitecoreEmailresult.typeAdapter(gson);
    }
    if (SitecoreEmailValue.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SitecoreEmailValue.typeAdapter(gson);
    }
    if (SiteCoreEmailVerifyValue.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SiteCoreEmailVerifyValue.typeAdapter(gson);
    }
    if (SitecoreField.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SitecoreField.typeAdapter(gson);
    }
    if (SitecoreItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SitecoreItem.typeAdapter(gson);
    }
    if (SitecoreResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SitecoreResponse.typeAdapter(gson);
    }
    if (SitecoreResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SitecoreResult.typeAdapter(gson);
    }
    if (SmartCommerceResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmartCommerceResponse.typeAdapter(gson);
    }
    if (SmartCommerceRetailers.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmartCommerceRetailers.typeAdapter(gson);
    }
    if (SocialLoginResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SocialLoginResponse.typeAdapter(gson);
    }
    if (StateAgeCondition.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StateAgeCondition.typeAdapter(gson);
    }
    if (TermsAndConditions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TermsAndConditions.typeAdapter(gson);
    }
    if (TermsAndConditionsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TermsAndConditionsResponse.typeAdapter(gson);
    }
    if (UpdateEmailAddressResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateEmailAddressResponse.typeAdapter(gson);
    }
    if (ValidationMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidationMessage.typeAdapter(gson);
    }
    // The two types from the domain.buy package go through the same lookup, so this factory also
    // covers them as well as the api model package.
    if (RecentlyVisitedItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecentlyVisitedItem.typeAdapter(gson);
    }
    if (RecentlyVisitedItems.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecentlyVisitedItems.typeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type. Gson then tries its
    // other registered factories and its built-in adapters for strings, numbers, collections and
    // the like.
    return null;
  }
}
