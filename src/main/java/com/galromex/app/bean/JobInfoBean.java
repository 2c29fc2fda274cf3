/*
 * Holds one part-time job record as plain fields with getters and setters, and nothing here
 * validates or derives any value. It extends ProductBean, which declares no members of its own. It
 * implements MultiItemEntity so that a multi-type list adapter can ask getItemType for the row
 * type; that value comes from viewType, which is 0 until setViewType is called. Lists and nested
 * objects are stored and handed back by reference, not copied.
 */
package com.galromex.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * *描述：兼职信息数据类
 */
public class JobInfoBean extends ProductBean implements MultiItemEntity {

    /**
     * 报名人数
     */
    private int applyAmount;
    /**
     * setBodyImages keeps the caller's list object itself, so later changes to that list are
     * visible through getBodyImages.
     */
    private List<ImagesBean> bodyImages;
    private String bodyText;
    private Company company;
    /**
     * A primitive, so it is false until setContactPublic runs; it is read back through
     * isContactPublic.
     */
    private boolean contactPublic;
    /**
     * 联系方式qq
     */
    private List<String> contactQQs;
    private ContactType contactType;
    /**
     * Set separately from contactType, and nothing in this class checks that the value fits the
     * chosen type.
     */
    private String contactValue;
    /**
     * 联系方式weixin
     */
    private List<String> contactWeiXins;
    /**
     * Dates are kept as the strings they were given; no format is parsed or checked here, so any
     * ordering of startDate against endDate is left to callers.
     */
    private String createDate;
    /**
     * 是否报名过
     */
    private CurrentApply currentApply;
    /**
     * 兼职日期描述
     */
    private String dateComment;
    private int displayOrder;
    /**
     * The age bounds are plain ints that default to 0, and nothing here enforces that startAge is
     * not above endAge.
     */
    private int endAge;
    private String endDate;
    /**
     * Primitive, so false unless setForAudit is called; read through isForAudit.
     */
    private boolean forAudit;
    private Gender gender;
    private String jobId;
    private JobOS jobOS;
    /**
     * 原始报名人数
     */
    private int originalApplyAmount;
    /**
     * 每报名一个人推广费用
     */
    private String priceAmountPerApply;
    private Promote promote;
    /**
     * An int that defaults to 0, kept apart from the free-text salaryDesc; neither one is computed
     * from the other.
     */
    private int salary;
    private String salaryDesc;
    private SalaryPayType salaryPayType;
    private SalaryType salaryType;
    private int startAge;
    private String startDate;

    /**
     * 标题
     */
    private String title;
    /**
     * 是否展示
     */
    private ValidStatus validStatus;
    /**
     * Stored by reference like the other lists, so a null list stays null and callers must check
     * before iterating.
     */
    private List<String> tags;
    /**
     * 列表每个item的类型
     */
    private int viewType;


    /**
     * The adapter uses this value to pick a row layout, so an item whose viewType was never set is
     * treated as type 0.
     */
    @Override
    public int getItemType() {
        return viewType;
    }

    /**
     * Call before the item reaches the adapter if a row type other than 0 is wanted.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the same field as getItemType.
     */
    public int getViewType() {
        return viewType;
    }

    public int getApplyAmount() {
        return applyAmount;
    }

    public List<ImagesBean> getBodyImages() {
        return bodyImages;
    }

    public String getBodyText() {
        return bodyText;
    }

    public Company getCompany() {
        return company;
    }

    public List<String> getContactQQs() {
        return contactQQs;
    }

    public ContactType getContactType() {
        return contactType;
    }

    public String getContactValue() {
        return contactValue;
    }

    public List<String> getContactWeiXins() {
        return contactWeiXins;
    }

    public String getCreateDate() {
        return createDate;
    }

    public CurrentApply getCurrentApply() {
        return currentApply;
    }

    public String getDateComment() {
        return dateComment;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEndAge() {
        return endAge;
    }

    public String getEndDate() {
        return endDate;
    }

    public Gender getGender() {
        return gender;
    }

    public String getJobId() {
        return jobId;
    }

    public JobOS getJobOS() {
        return jobOS;
    }

    public int getOriginalApplyAmount() {
        return originalApplyAmount;
    }

    public String getPriceAmountPerApply() {
        return priceAmountPerApply;
    }

    public Promote getPromote() {
        return promote;
    }

    public int getSalary() {
        return salary;
    }

    public String getSalaryDesc() {
        return salaryDesc;
    }

    public SalaryPayType getSalaryPayType() {
        return salaryPayType;
    }

    public SalaryType getSalaryType() {
        return salaryType;
    }

    public int getStartAge() {
        return startAge;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public ValidStatus getValidStatus() {
        return validStatus;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setContactType(ContactType contactType) {
        this.contactType = contactType;
    }

    public void setApplyAmount(int applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setBodyImages(List<ImagesBean> bodyImages) {
        this.bodyImages = bodyImages;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setContactPublic(boolean contactPublic) {
        this.contactPublic = contactPublic;
    }

    public void setContactQQs(List<String> contactQQs) {
        this.contactQQs = contactQQs;
    }

    public void setContactValue(String contactValue) {
        this.contactValue = contactValue;
    }

    public void setContactWeiXins(List<String> contactWeiXins) {
        this.contactWeiXins = contactWeiXins;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCurrentApply(CurrentApply currentApply) {
        this.currentApply = currentApply;
    }

    public void setDateComment(String dateComment) {
        this.dateComment = dateComment;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEndAge(int endAge) {
        this.endAge = endAge;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setForAudit(boolean forAudit) {
        this.forAudit = forAudit;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobOS(JobOS jobOS) {
        this.jobOS = jobOS;
    }

    public void setOriginalApplyAmount(int originalApplyAmount) {
        this.originalApplyAmount = originalApplyAmount;
    }

    public void setPriceAmountPerApply(String priceAmountPerApply) {
        this.priceAmountPerApply = priceAmountPerApply;
    }

    public void setPromote(Promote promote) {
        this.promote = promote;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public void setSalaryDesc(String salaryDesc) {
        this.salaryDesc = salaryDesc;
    }

    public void setSalaryPayType(SalaryPayType salaryPayType) {
        this.salaryPayType = salaryPayType;
    }

    public void setSalaryType(SalaryType salaryType) {
        this.salaryType = salaryType;
    }

    public void setStartAge(int startAge) {
        this.startAge = startAge;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidStatus(ValidStatus validStatus) {
        this.validStatus = validStatus;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * This is the only reader of contactPublic.
     */
    public boolean isContactPublic() {

        return contactPublic;
    }

    public boolean isForAudit() {
        return forAudit;
    }
}
