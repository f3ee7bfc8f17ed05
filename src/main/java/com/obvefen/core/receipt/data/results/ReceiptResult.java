/*
 * Wraps a response holding either a single image_validation or a list under image_validations,
 * turning each into a CoreImageValidation. Missing keys leave the matching field null. The list
 * getter returns a copy, or an empty list when no list was present.
 */
package com.obvefen.core.receipt.data.results;

import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.core.receipt.data.CoreImageValidation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ReceiptResult {
  Map<String, Object> data;
  CoreImageValidation image_validation;
  List<CoreImageValidation> image_validations;
  Map extra;

  public ReceiptResult(final Map map) {
    if (map.containsKey("image_validation")) {
      image_validation = CoreImageValidation.make((Map) map.get("image_validation"));
      // Set only when the single key is present. It is a read-only view of the caller's map, not a
      // copy, so removing image_validations below also removes it from this view.
      extra = Collections.unmodifiableMap(map);
    }
    if (map.containsKey("image_validations")) {
      image_validations = new LinkedList<>();
      List<Map> imageList = (List<Map>) map.remove("image_validations");
      for (Map img : imageList) {
        // CoreImageValidation.make returns null for a null element, so the list can hold null
        // entries.
        image_validations.add(CoreImageValidation.make(img));
      }
    }
  }

  public static ReceiptResult make(final Map _map) {
    if (_map == null) {
      return (null);
    }

    return new ReceiptResult(_map);
  }

  public ImageValidation getImageValidation() {
    return image_validation;
  }

  /**
   * @return list of image validations
   */
  public List<? extends ImageValidation> getImageValidations() {
    // Returns a new list each call, so callers cannot alter the stored list.
    return image_validations != null ? new ArrayList<>(image_validations) : new ArrayList<ImageValidation>();
  }
}
