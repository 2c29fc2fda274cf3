/*
 * Holds the identifier of an application, read and written through one getter and one setter.
 */
package com.galromex.app.bean;

public class CurrentApply {
    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
