/*
 * Gives receipt-specific accessors over an image validation by delegating construction to the
 * parent. upCast wraps an existing validation, sharing its lists, and returns null if the wrapping
 * throws. The invalid code and reason are returned only while the status maps to INVALID, and
 * results are handed out as a copy.
 */
package com.obvefen.core.receipt.data;

import android.util.Log;

import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.api.receipt.data.ReceiptResult;
import com.obvefen.core.receipt.data.requests.ImageValidationRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CoreReceipt extends CoreImageValidation implements Receipt {
  private static final String TAG = "ObveFen.CReceipt";

  public enum ReceiptStatusType {VALID, PENDING, INVALID}

  public CoreReceipt(CoreImageValidation imageValidation) {
    super(imageValidation);
  }

  public CoreReceipt(ImageValidationRequest.Builder builder) {
    super(builder);
  }

  /**
   * Uses reflection to copy each field declared directly on t1's class, not inherited ones, into
   * the same-named field declared on t2's class. It throws NoSuchFieldException when t2's class
   * lacks one of those names.
   */
  public static <T1, T2> void copy(T1 t1, T2 t2) throws IllegalAccessException, NoSuchFieldException {
    Class<?> t1Class = t1.getClass();
    Class<?> t2Class = t2.getClass();
    for (Field field : t1Class.getDeclaredFields()) {
      Field destination = t2Class.getDeclaredField(field.getName());
      destination.set(t2, field.get(t1));
    }
  }

  /**
   * A null argument makes the copy constructor throw NullPointerException, which is caught and
   * logged at DEBUG level, so the method returns null.
   */
  public static CoreReceipt upCast(final CoreImageValidation imageValidation) {
    try {
      CoreReceipt answer = new CoreReceipt(imageValidation);
      return answer;
    } catch (Exception ex) {
      Log.d(TAG, String.format("Exception: %s", ex));
    } catch (Throwable ex) {
      Log.d(TAG, String.format("Throwable: %s", ex));
    }
    return null;
  }

  @Override
  public String getCreatedTime() {
    return created_at;
  }

  @Override
  public String getInvalidCode() {
    // For example, status "rejected" returns the stored code, while "pending" returns null
    // whatever the code holds.
    if (convertStringToReceiptStatusType(status) == ReceiptStatus.INVALID) {
      return invalid_code;
    }
    return null;
  }

  @Override
  public String getInvalidReason() {
    if (convertStringToReceiptStatusType(status) == ReceiptStatus.INVALID) {
      return invalid_reason;
    }
    return null;
  }

  @Override
  public String getReceiptDate() {
    return receipt_date;
  }

  @Override
  public List<ReceiptResult> getResults() {
    // Returns a fresh copy so callers cannot change the shared results list, and an empty list
    // when it is null.
    return results != null ? new ArrayList<>(results) : new ArrayList<ReceiptResult>();
  }

  @Override
  public String getStoreName() {
    return store_name;
  }

  @Override
  public String getUpdatedTime() {
    return updated_at;
  }
}
