/*
 * Supplies shared data objects to a Dagger graph: one private SharedPreferences file wrapped for
 * reactive access, a configured Gson, an OkHttp builder with a disk cache, a date formatter, and
 * many typed Preference handles, each bound to one key of that file. Every Preference provider
 * takes the RxSharedPreferences built from the single SharedPreferences, so all handles read and
 * write the same file. Qualifier annotations tell apart the many Preference<String> and
 * Preference<Boolean> bindings that share a type. The two object-valued preferences also take the
 * Gson instance, which ties their stored JSON to its adapters.
 */
package com.talridex.huggiesrewards.data;

import android.app.Application;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.byteunits.DecimalByteUnit;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.data.sharedpref.AppRatedVersion;
import com.talridex.huggiesrewards.data.sharedpref.CCPAFirstTimeShown;
import com.talridex.huggiesrewards.data.sharedpref.CCPASocialEnabled;
import com.talridex.huggiesrewards.data.sharedpref.CcpaDNSDSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaFirebaseSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaKochavaSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaNmcSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartComTextValue;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartcommSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSocialLogin;
import com.talridex.huggiesrewards.data.sharedpref.ChildProfilePhoto;
import com.talridex.huggiesrewards.data.sharedpref.HasRejectedUpdateAccountReminder;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
import com.talridex.huggiesrewards.data.sharedpref.IsAppRated;
import com.talridex.huggiesrewards.data.sharedpref.RatingDisplayedTime;
import com.talridex.huggiesrewards.data.sharedpref.SeenEarnOverlay;
import com.talridex.huggiesrewards.data.sharedpref.SeenOnboarding;
import com.talridex.huggiesrewards.data.sharedpref.SkipAppVersion;
import com.talridex.huggiesrewards.data.sharedpref.SpecialKitShown;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItems;
import com.talridex.huggiesrewards.domain.receipt.LocalReceipts;
import com.talridex.huggiesrewards.domain.receipt.SeenGiftReceiptUploadOnboarding;
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptAddSectionOnboarding;
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptUploadOnboarding;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseReminderStatus;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.auto.AutoAdapterFactory;
import com.talridex.huggiesrewards.util.gson.LocalDateTimeTypeAdapter;
import com.talridex.huggiesrewards.util.gson.LocalDateTypeAdapter;
import com.talridex.huggiesrewards.util.gson.PatternTypeAdapter;
import com.talridex.huggiesrewards.util.rx.preferences.GsonPreferenceAdapter;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.regex.Pattern;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import static android.content.Context.MODE_PRIVATE;
import static java.util.concurrent.TimeUnit.SECONDS;

@Module
public final class DataModule {
  /**
   * DecimalByteUnit counts in powers of ten, so this is 50 × 1,000,000 = 50,000,000 bytes, not 50
   * × 1,048,576; it caps the HTTP disk cache in createOkHttpClientBuilder.
   */
  private static final long DISK_CACHE_SIZE = DecimalByteUnit.MEGABYTES.toBytes(50);

  /**
   * MODE_PRIVATE limits the file to this app; every key below lives in this one file, so renaming
   * it would leave all earlier stored values unread.
   */
  @Provides @Singleton SharedPreferences provideSharedPreferences(Application app) {
    return app.getSharedPreferences("huggies", MODE_PRIVATE);
  }
  /**
   * Every Preference below is obtained from this one wrapper, so they all go through the same
   * SharedPreferences.
   */
  @Provides @Singleton RxSharedPreferences provideRxSharedPreferences(SharedPreferences preferences) {
    return RxSharedPreferences.create(preferences);
  }

  /**
   * serializeNulls writes null fields as JSON null instead of dropping them. The
   * AutoAdapterFactory handles the types it supports, and the three explicit adapters decide how
   * LocalDateTime, LocalDate and Pattern are written and parsed. The same Gson encodes the stored
   * FormatValidator and RecentlyVisitedItems values.
   */
  @Provides @Singleton Gson provideGson() {
    return new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(AutoAdapterFactory.create())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeAdapter())
            .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
            .registerTypeAdapter(Pattern.class, new PatternTypeAdapter())
            .create();
  }

  static OkHttpClient.Builder createOkHttpClientBuilder(Application app) {
    File cacheDir = new File(app.getCacheDir(), "http");
    Cache cache = new Cache(cacheDir, DISK_CACHE_SIZE);

    return new OkHttpClient.Builder()
            .connectTimeout(30, SECONDS)
            .readTimeout(30, SECONDS)
            .writeTimeout(30, SECONDS)
            .cache(cache);
  }

  @Provides @Singleton @ClientToken Preference<String> provideClientToken(RxSharedPreferences preferences) {
    return preferences.getString("client-token");
  }

  @Provides @Singleton @RegistrationToken Preference<String> provideRegistrationToken(RxSharedPreferences preferences) {
    return preferences.getString("registration-token");
  }

  @Provides @Singleton Repository<Account> provideAccountRepository() {
    return Repository.create();
  }

  /**
   * Each key string names one entry in the shared file; changing a key leaves the old value stored
   * but unread, and two providers given the same key would share one value.
   */
  @Provides @Singleton @SkipAppVersion Preference<String> provideSkipAppVersion(RxSharedPreferences preferences) {
    return preferences.getString("skip-app-version");
  }

  @Provides @Singleton @LocalReceipts Preference<String> provideLocalReceipts(RxSharedPreferences preferences) {
    return preferences.getString("local-receipts");
  }

  @Provides @Singleton @ChildProfilePhoto Preference<String> provideChildProfilePhotoMap(RxSharedPreferences preferences) {
    return preferences.getString("child-profile-photos-map");
  }

  @Provides @Singleton @HasSignedInBefore Preference<Boolean> provideHasSignedInBefore(RxSharedPreferences preferences) {
    return preferences.getBoolean("has-signed-in-before");
  }

  /**
   * This key is camel case, unlike the hyphenated ones, and must stay exactly as written for
   * existing values to be found. The time is kept as a string.
   */
  @Provides @Singleton @RatingDisplayedTime Preference<String> provideRatingDisplayedTime(RxSharedPreferences preferences) {
    return preferences.getString("ratingDisplayedTime");
  }

  @Provides @Singleton @IsAppRated Preference<Boolean> provideIsAppRated(RxSharedPreferences preferences) {
    return preferences.getBoolean("is-app-rated");
  }

  @Provides @Singleton @AppRatedVersion Preference<String> provideAppRatedVersion(RxSharedPreferences preferences) {
    return preferences.getString("app-rated-version");
  }

  @Provides @Singleton @PostPurchaseReminderStatus Preference<Boolean> providePostPurchaseReminderStatus(RxSharedPreferences preferences) {
    return preferences.getBoolean("post-purchase-reminder-status");
  }

  @Provides @Singleton @HasRejectedUpdateAccountReminder Preference<Boolean> provideHasRejectedUpdateAccountReminder(RxSharedPreferences preferences) {
    return preferences.getBoolean("has-rejected-update-account-reminder");
  }

  /**
   * Stores FormatValidator as JSON under "validation-rules" through GsonPreferenceAdapter using
   * the module's Gson, so changing the adapters in provideGson changes how this saved value is
   * parsed. This binding and the next have no qualifier because their generic types already
   * differ.
   */
  @Provides @Singleton Preference<FormatValidator> provideFormatValidator(Gson gson, RxSharedPreferences preferences) {
    return preferences.getObject("validation-rules", new GsonPreferenceAdapter<>(gson, FormatValidator.class));
  }

  @Provides @Singleton Preference<RecentlyVisitedItems> provideRecentlyVisitedItems(Gson gson, RxSharedPreferences preferences) {
    return preferences.getObject("recently-visited", new GsonPreferenceAdapter<>(gson, RecentlyVisitedItems.class));
  }

  /**
   * Two-digit month and day with the year, separated by slashes. A formatter built by
   * DateTimeFormatter.ofPattern is immutable and thread-safe, so one shared instance is enough.
   */
  @Provides @Singleton @LocalDateFormat DateTimeFormatter provideLocalDateFormatter() {
    return DateTimeFormatter.ofPattern("MM/dd/yyyy");
  }

  @Provides @Singleton @SeenEarnOverlay Preference<Boolean> provideSeenEarnOverlay(RxSharedPreferences preferences) {
    return preferences.getBoolean("seen-earn-overlay");
  }

  @Provides @Singleton @SeenOnboarding Preference<Boolean> provideSeenOnboarding(RxSharedPreferences preferences) {
    return preferences.getBoolean("seen-onboarding");
  }

  @Provides @Singleton @SeenReceiptUploadOnboarding Preference<Boolean> provideSeenReceiptUploadOnboarding(RxSharedPreferences preferences) {
    return preferences.getBoolean("seen-receipt-upload-onboarding");
  }

  @Provides @Singleton @SeenGiftReceiptUploadOnboarding Preference<Boolean> provideSeenGiftReceiptUploadOnboarding(RxSharedPreferences preferences) {
    return preferences.getBoolean("seen-gift-receipt-upload-onboarding");
  }

  @Provides @Singleton @SeenReceiptAddSectionOnboarding Preference<Boolean> provideSeenReceiptAddSectionOnboarding(RxSharedPreferences preferences) {
    return preferences.getBoolean("seen-receipt-add-section-onboarding");
  }

  /**
   * This switch and the next three pass true as the default, so each reads as enabled until false
   * is stored. provideCcpaDnsdSwitch and the later flags with no second argument use the library's
   * default instead.
   */
  @Provides @Singleton @CcpaFirebaseSwitch Preference<Boolean> provideFirebaseSwitch(RxSharedPreferences preferences) {
    return preferences.getBoolean("ccpa-firebase-analytics", true);
  }

  @Provides @Singleton @CcpaKochavaSwitch Preference<Boolean> provideKochavaSwitch(RxSharedPreferences preferences) {
    return preferences.getBoolean("ccpa-kochava-analytics", true);
  }

  @Provides @Singleton @CcpaNmcSwitch Preference<Boolean> provideNmcSwitch(RxSharedPreferences preferences) {
    return preferences.getBoolean("ccpa-nmc-analytics", true);
  }

  @Provides @Singleton @CcpaSmartcommSwitch Preference<Boolean> provideSmartcommSwitch(RxSharedPreferences preferences) {
    return preferences.getBoolean("ccpa-smartcommerce", true);
  }

  @Provides @Singleton @CcpaDNSDSwitch Preference<Boolean> provideCcpaDnsdSwitch(RxSharedPreferences preferences) {
    return preferences.getBoolean("ccpa-dnsd");
  }

  @Provides @Singleton @CCPAFirstTimeShown Preference<Boolean> provideCcpaFirstTimeShown(RxSharedPreferences preferences) {
    return preferences.getBoolean("ccpa-popup-shown");
  }

  @Provides @Singleton @CcpaSmartComTextValue Preference<Integer> provideCcpaSmartComTextValue(RxSharedPreferences preferences) {
    return preferences.getInteger("ccpa-smartcommerce-text-value");
  }

  /**
   * The key "social-enabled" defaults to true, while provideCcpaSocialEnabled below uses the
   * separate key "ccpa-social-enabled" with no explicit default; they are independent stored
   * values.
   */
  @Provides @Singleton @CcpaSocialLogin Preference<Boolean> provideCcpaSocialLogin(RxSharedPreferences preferences) {
    return preferences.getBoolean("social-enabled", true);
  }

  @Provides @Singleton @CCPASocialEnabled Preference<Boolean> provideCcpaSocialEnabled(RxSharedPreferences preferences) {
    return preferences.getBoolean("ccpa-social-enabled");
  }

  @Provides @Singleton @SpecialKitShown Preference<Boolean> provideSpecialKitShown(RxSharedPreferences preferences) {
    return preferences.getBoolean("special-kit-shown");
  }
}
