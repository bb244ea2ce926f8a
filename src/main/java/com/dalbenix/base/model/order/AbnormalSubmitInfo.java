/*
 * Mutable holder for an abnormality being filed: a type value as text, amount, remarks and the
 * already-uploaded images under more. Unlike AbnormalInfo, it has setters and no ApiMsg parent.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * Request-side shape of an abnormality; ApiImpl copies it into the form fields.
 */
public class AbnormalSubmitInfo {
    /**
     * Held as a String, while AbnormalInfo keeps its type as an int.
     */
    private String yichang_type;
    private String amount;
    private String remarks;
    /**
     * Expected to hold images already uploaded, each carrying its url rather than a local file.
     */
    private List<UploadImageInfo> more;

    public String getYichang_type() {
        return yichang_type;
    }

    public void setYichang_type(String yichang_type) {
        this.yichang_type = yichang_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<UploadImageInfo> getMore() {
        return more;
    }

    public void setMore(List<UploadImageInfo> more) {
        this.more = more;
    }
}
