/*
 * Represents one receipt image, built either by encoding a local bitmap or by reading a response
 * map. The Uri constructors load the bitmap, compress it to JPEG and store Base64 text with a JPEG
 * mime type, leaving url null. The map constructor removes the known keys from the caller's map
 * and stores their values.
 */
package com.obvefen.core.receipt.data.results;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.obvefen.core.ApiMapUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class ReceiptImage {
  private final String id;
  Map<String, String> data;
  String base64_data;
  String mime_type;
  String url;
  private String external_id;

  /**
   * Delegates the encoding to the Uri constructor and then records the group ID as external_id.
   */
  public ReceiptImage(
      final String _groupID,
      final String _payloadID,
      final Uri _uri) {
    this(_uri, _payloadID);
    external_id = _groupID;
  }

  /**
   * Create a new ReceiptImage with an id and base 64'd data
   *
   * @param _map The map to parse from.
   */
  public ReceiptImage(final Map _map) {
    id = ApiMapUtils.getString(_map.remove("id"));
    external_id = ApiMapUtils.getString(_map.remove("external_id"));
    url = (String) _map.remove("url");
    mime_type = (String) _map.remove("mime_type");
    base64_data = (String) _map.remove("base64_data");
    data = (Map) _map.remove("data");
  }

  /**
   * Throws IllegalStateException when no bitmap can be loaded from the Uri. Otherwise it
   * compresses at JPEG quality 50 and Base64-encodes with NO_WRAP, so the text has no line breaks.
   */
  public ReceiptImage(final Uri _uri, final String _id) {
    final Bitmap bitmap = ApiMapUtils.loadBitmap(_uri);
    id = _id;
    if (bitmap == null) {
      throw new IllegalStateException("INVALID Bitmap for URI: " + _uri.toString());
    }

    String base64 = "";
    if (bitmap != null) {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
      byte[] ba = output.toByteArray();
      base64 = Base64.encodeToString(ba, Base64.NO_WRAP);
    }

    base64_data = base64;
    mime_type = "image/jpg";
  }

  /**
   * Returns null for a null map instead of throwing.
   */
  public static ReceiptImage make(final Map _map) {
    if (_map == null) {
      return (null);
    }

    return new ReceiptImage(_map);
  }

  public String getID() {
    return (id);
  }

  public String getUrl() {
    return url;
  }
}
