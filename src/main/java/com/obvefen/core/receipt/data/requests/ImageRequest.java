/*
 * Wraps one ReceiptImage built from a group ID, payload ID and Uri; it throws if the bitmap cannot
 * be loaded.
 */
package com.obvefen.core.receipt.data.requests;

import android.net.Uri;

import com.obvefen.core.receipt.data.results.ReceiptImage;

public class ImageRequest {
  protected ReceiptImage image;

  public ImageRequest(
      final String _groupID,
      final String _payloadID,
      final Uri uri) {
    image = new ReceiptImage(_groupID, _payloadID, uri);
  }
}
