/*
 * Mutable holder of three flags for a child record: whether it is to be inserted, whether it was
 * modified, and whether it is valid. The one-argument constructor starts unmodified and valid.
 */
package com.talridex.huggiesrewards.ui.profile;

public class ChildStatus {
    private boolean insert;
    private boolean modified;
    private boolean valid;

    public ChildStatus(boolean _insert) {
        this.insert = _insert;
        this.modified = false;
        this.valid = true;
    }

    public ChildStatus(boolean _insert, boolean _modified, boolean _valid) {
        this.insert = _insert;
        this.modified = _modified;
        this.valid = _valid;
    }

    public boolean isInsert() {
        return insert;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isValid() {
        return valid;
    }

    public void setInsert(boolean insert) {
        this.insert = insert;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        // Prints valid before modified, for example "[insert=true, valid=true, modified=false]".
        return String.format("[insert=%b, valid=%b, modified=%b]", this.insert, this.valid, this.modified);
    }
}
