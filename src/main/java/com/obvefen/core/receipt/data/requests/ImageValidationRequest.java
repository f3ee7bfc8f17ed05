/*
 * Gathers validation fields through a fluent builder and turns them into a CoreImageValidation
 * when the request is constructed. The image is therefore loaded and the JSON payload converted
 * during build, not later. Both item and uri set the same Uri field, so whichever is called last
 * decides the image.
 */
package com.obvefen.core.receipt.data.requests;

import android.net.Uri;

import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.core.receipt.data.CoreImageValidation;

import org.json.JSONObject;

public class ImageValidationRequest {
  private final ImageValidation image_validation;

  public ImageValidationRequest(final Builder _builder) {
    image_validation = new CoreImageValidation(_builder);
  }

  public ImageValidation getImageValidation() {
    return image_validation;
  }

  public static class Builder {
    public String _campaignId;
    public String _groupId;
    public String _imageID;
    public String _placementId;
    public String _validationType;
    public JSONObject _data;
    public Uri _uri;
    /**
     * Stays 0 unless imageCount is called.
     */
    public int _imageCount;

    /**
     * Each call creates a new validation, so the image is loaded and encoded again, and a Uri with
     * no loadable bitmap makes it throw.
     */
    public ImageValidationRequest build() {
      return new ImageValidationRequest(this);
    }

    public Builder campaignId(final String _campaignID) {
      this._campaignId = _campaignID;
      return this;
    }

    public Builder data(final JSONObject _data) {
      this._data = _data;
      return this;
    }

    public Builder groupID(final String _groupId) {
      this._groupId = _groupId;
      return this;
    }

    public Builder imageCount(final int _imageCount) {
      this._imageCount = _imageCount;
      return this;
    }

    /**
     * Sets the payload ID and the Uri together; a later uri call replaces only the Uri.
     */
    public Builder item(final String _payloadID, final Uri _uri) {
      this._imageID = _payloadID;
      this._uri = _uri;
      return this;
    }

    public Builder placementID(final String _placementID) {
      this._placementId = _placementID;
      return this;
    }

    public Builder uri(final Uri _uri) {
      this._uri = _uri;
      return this;
    }

    public Builder validationType(final String _validationType) {
      this._validationType = _validationType;
      return this;
    }
  }
}
