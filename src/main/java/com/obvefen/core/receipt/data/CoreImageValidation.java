/*
 * Holds one image validation record and fills it in one of three ways. The copy constructor shares
 * the source's field values, including the same images, results and extras objects. The builder
 * constructor converts the JSON payload to a Map with Gson and encodes a single image from its
 * Uri. The map constructor reads a parsed response, removing each known key from the caller's map
 * and keeping the rest as read-only extras. Getters expose the fields, and getStatus maps the raw
 * status text to a ReceiptStatus on each call.
 */
package com.obvefen.core.receipt.data;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.ReceiptResult;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.receipt.data.requests.ImageValidationRequest;
import com.obvefen.core.receipt.data.results.ReceiptImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/** Implementation of the {@link ImageValidation} interface */
public class CoreImageValidation implements ImageValidation {
  private static final String TAG = "ObveFen.CoreIV";

  /**
   * Holds the Gson-converted Map after the builder constructor, the unconverted JSONObject if that
   * conversion threw, or whatever the response map held under "data".
   */
  protected Object data;
  /**
   * Holds the response keys the map constructor did not remove, wrapped read-only; only the map
   * and copy constructors set it.
   */
  protected Map extras;
  /**
   * Starts empty; the builder constructor replaces it with a one-element ArrayList, and the map
   * constructor appends to it.
   */
  protected List<ReceiptImage> images = new LinkedList<>();
  protected List<ReceiptResult> results = new LinkedList<>();
  protected int image_count;
  protected String id;
  protected String external_id;
  protected String campaign_id;
  protected String placement_id;
  protected String user_id;
  protected String validation_type;
  protected String status;
  protected String invalid_code;
  protected String invalid_reason;
  protected String created_at;
  protected String updated_at;
  protected String receipt_date;
  protected String store_name;

  /**
   * Assigns references rather than duplicating them, so the new object and the source share one
   * images list, one results list and one extras map, and a change made through either shows in
   * both.
   */
  public CoreImageValidation(CoreImageValidation imageValidation) {
    id = imageValidation.id;
    external_id = imageValidation.external_id;
    campaign_id = imageValidation.campaign_id;
    placement_id = imageValidation.placement_id;
    user_id = imageValidation.user_id;
    validation_type = imageValidation.validation_type;
    status = imageValidation.status;
    invalid_code = imageValidation.invalid_code;
    invalid_reason = imageValidation.invalid_reason;
    created_at = imageValidation.created_at;
    updated_at = imageValidation.updated_at;
    receipt_date = imageValidation.receipt_date;
    receipt_date = imageValidation.receipt_date;
    store_name = imageValidation.store_name;
    image_count = imageValidation.image_count;
    data = imageValidation.data;
    images = imageValidation.images;
    results = imageValidation.results;
    extras = imageValidation.extras;
  }

  /**
   * Basic constructor
   */
  public CoreImageValidation(ImageValidationRequest.Builder builder) {
    data = builder._data;
    // A missing payload becomes an empty JSONObject so the cast and toString below have an object
    // to work on; it converts to an empty Map.
    if (data == null) {
      data = new JSONObject();
    }
    try {
      Gson gson = new Gson();
      // If this throws, data keeps the JSONObject, the error is logged and construction continues
      // with the remaining builder fields.
      data = gson.fromJson(((JSONObject) data).toString(), Map.class);

      // The Map's contents are logged only when the tag is enabled at DEBUG level.
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, data.toString());
      }
    } catch (Throwable issue) {
      Log.e(TAG, "Bad JSON issue", issue);
    }

    external_id = builder._groupId;
    validation_type = builder._validationType;
    campaign_id = builder._campaignId;
    placement_id = builder._placementId;
    // The image is loaded and encoded here, outside the try block, so a Uri whose bitmap cannot be
    // loaded makes this constructor throw IllegalStateException.
    images = makeImages(builder._uri, builder._imageID);
    image_count = builder._imageCount;
  }

  /**
   * Mutates the caller's map: each known key is removed as it is read. The images and results
   * entries are read with get, not remove, so they are still in the map passed to getRemaining.
   */
  public CoreImageValidation(Map map) {
    id = ApiMapUtils.getString(map.remove("id"));
    campaign_id = ApiMapUtils.getString(map.remove("campaign_id"));
    placement_id = ApiMapUtils.getString(map.remove("placement_id"));
    user_id = ApiMapUtils.getString(map.remove("user_id"));
    external_id = (String) map.remove("external_id");
    validation_type = (String) map.remove("validation_type");
    status = (String) map.remove("status");
    // Passes -1 to getInt as the default, so an absent code is stored as the text "-1" if getInt
    // returns that default.
    invalid_code = String.valueOf(ApiMapUtils.getInt(map.remove("invalid_code"), -1));
    invalid_reason = (String) map.remove("invalid_reason");
    created_at = (String) map.remove("created_at");
    updated_at = (String) map.remove("updated_at");
    receipt_date = (String) map.remove("receipt_date");
    store_name = (String) map.remove("store_name");
    image_count = ApiMapUtils.getInt(map.remove("image_count"), 0);
    data = map.remove("data");
    if (map.containsKey("images")) {
      List<Map> imageList = (List<Map>) map.get("images");
      // ReceiptImage.make returns null for a null element, so the list can hold null entries.
      for (Map img : imageList) {
        images.add(ReceiptImage.make(img));
      }
    }
    if (map.containsKey("results")) {
      List<Map> resultList = (List<Map>) map.get("results");
      for (Map map1 : resultList) {
        results.add(CoreReceiptResult.make(map1));
      }
    }

    // Wraps the leftover entries so callers cannot change them through extras.
    extras = Collections.unmodifiableMap(ApiMapUtils.getRemaining(map));
  }

  /**
   * Returns null for a null map instead of throwing.
   */
  public static CoreImageValidation make(final Map _map) {
    if (_map == null) {
      return null;
    }

    return new CoreImageValidation(_map);
  }

  /**
   * Always yields exactly one image, the one built from the Uri and payload ID, in a mutable list.
   */
  private List<ReceiptImage> makeImages(Uri uri, String payloadID) {
    List<ReceiptImage> avi = new ArrayList<>();
    avi.add(new ReceiptImage(uri, payloadID));
    return avi;
  }

  @Override
  public List<String> allImageIDs() {
    // Builds a new list on each call with the IDs in image order; the local name shadows the
    // results field.
    List<String> results = new ArrayList<>();
    for (ReceiptImage tmp : images) {
      results.add(tmp.getID());
    }
    return results;
  }

  /**
   * Matching is exact and case-sensitive. For example, "approved" and "valid" give VALID,
   * "rejected" and "invalid" give INVALID, "new" and "pending" give PENDING. "APPROVED" and null
   * both give UNKNOWN, with an error logged.
   */
  protected ReceiptStatus convertStringToReceiptStatusType(final String status) {
    if (status != null) {
      switch (status) {
        case "pending":
        case "new":
          return ReceiptStatus.PENDING;

        case "approved":
        case "valid":
          return ReceiptStatus.VALID;

        case "rejected":
        case "invalid":
          return ReceiptStatus.INVALID;

        case "incomplete":
          return ReceiptStatus.INCOMPLETE;

        default:
          Log.e(
              TAG,
              String.format(Locale.US, "INVALID receipt status: %s! Set to UNKNOWN.", status));
          return ReceiptStatus.UNKNOWN;
      }
    } else {
      Log.e(TAG, "Receipt status is null! Set to UNKNOWN.");
      return ReceiptStatus.UNKNOWN;
    }
  }

  @Override
  public String getCampaignID() {
    return campaign_id;
  }

  @Override
  public String getCreatedTime() {
    return created_at;
  }

  /**
   * The group ID is stored in external_id, which the builder fills from its _groupId.
   */
  @Override
  public String getGroupID() {
    return external_id;
  }

  @Override
  public String getID() {
    return id;
  }

  @Override
  public int getImageCount() {
    return image_count;
  }

  @Override
  public List<String> getImageURLs() {
    List<String> results = new ArrayList<>();
    // Images made by the builder have no url set, so their entries in this list are null.
    if (images != null) {
      for (ReceiptImage receiptImage : images) {
        results.add(receiptImage.getUrl());
      }
    }
    return results;
  }

  @Override
  public String getPlacementID() {
    return placement_id;
  }

  @Override
  public ReceiptStatus getStatus() {
    // Converts on every call, so an unrecognised status logs an error each time.
    return convertStringToReceiptStatusType(status);
  }

  @Override
  public String getStatusText() {
    return status;
  }

  @Override
  public String getUpdatedTime() {
    return updated_at;
  }

  @Override
  public String getUserID() {
    return user_id;
  }
}
