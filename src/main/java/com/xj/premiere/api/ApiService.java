/*
 * Declares each server endpoint as a Retrofit method that becomes an HTTP call on the base URL set
 * in Api. Each method returns a cold Observable, so nothing is sent until something subscribes.
 * The declared response type decides how Gson reads the body. BaseBean expects a list of
 * materials, BaseDataBean one DataBean, ListBaseBean a list of DataBean, and
 * TreeAppMaterialListBean grouped materials. A change on the server side must be matched by the
 * type named here, or parsing fails.
 */
package com.xj.premiere.api;

import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.ListBaseBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * One form-encoded POST per Model method of the Home, Office, Splash and User contracts. The
 * fields are the presenter's map; the path is api/ and the method name.
 */
public interface ApiService {

    /**
     * The answer is read as a BaseBean, so its data must be a JSON array of material objects and
     * not a single object.
     */
    @FormUrlEncoded
    @POST("api/putApplicationInfo")
    Observable<BaseBean> putApplicationInfo(@FieldMap Map<String, Object> map);

    /**
     * This call and the others typed BaseDataBean expect data to be one JSON object, mapped onto
     * DataBean's fields.
     */
    @FormUrlEncoded
    @POST("api/getAppUpdateInfo")
    Observable<BaseDataBean> getAppUpdateInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getMemberInfo")
    Observable<BaseDataBean> getMemberInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getQuestionInfo")
    Observable<BaseDataBean> getQuestionInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getOfficeList")
    Observable<BaseBean> getOfficeList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getOfficeBottomList")
    Observable<BaseBean> getOfficeBottomList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getOfficeCenterList")
    Observable<BaseBean> getOfficeCenterList(@FieldMap Map<String, Object> map);

    /**
     * This is the only call read as TreeAppMaterialListBean. Its data is an array of groups, and
     * each group holds its own material list.
     */
    @FormUrlEncoded
    @POST("api/treeAppMaterialList")
    Observable<TreeAppMaterialListBean> treeAppMaterialList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getImageList")
    Observable<BaseBean> getImageList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getPhotoTextList")
    Observable<BaseBean> getPhotoTextList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getSplashAdvertInfo")
    Observable<BaseDataBean> getSplashAdvertInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getSettingCommonInfo")
    Observable<BaseDataBean> getSettingCommonInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getPayStatusInfo")
    Observable<BaseDataBean> getPayStatusInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getSysCustomerService")
    Observable<BaseDataBean> getSysCustomerService(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getUserInformationInfo")
    Observable<BaseDataBean> getUserInformationInfo(@FieldMap Map<String, Object> map);

    /**
     * LoginActivity sends phone and password here, as it does to userLogin, and reads the token
     * from data in either answer.
     */
    @FormUrlEncoded
    @POST("api/userRegistered")
    Observable<BaseDataBean> userRegistered(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/userLoginCheck")
    Observable<BaseDataBean> userLoginCheck(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/userLogin")
    Observable<BaseDataBean> userLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/userLogout")
    Observable<BaseDataBean> userLogout(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/sendSMS")
    Observable<BaseDataBean> sendSMS(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/forgetPassword")
    Observable<BaseDataBean> forgetPassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/userDestory")
    Observable<BaseDataBean> userDestory(@FieldMap Map<String, Object> map);

    /**
     * The answer is read as a material-style BaseBean list and not as a DataBean.
     */
    @FormUrlEncoded
    @POST("api/getMemberJurisdiction")
    Observable<BaseBean> getMemberJurisdiction(@FieldMap Map<String, Object> map);

    /**
     * MemberCenterActivity reads this answer and builds one radio button per DataBean plan in
     * data.
     */
    @FormUrlEncoded
    @POST("api/getAppMemberPlan")
    Observable<ListBaseBean> getAppMemberPlan(@FieldMap Map<String, Object> map);

    /**
     * MemberCenterActivity calls aliPay and wxPay with app_sso_token and planId, and shows only
     * msg from the answer.
     */
    @FormUrlEncoded
    @POST("api/aliPay")
    Observable<BaseDataBean> aliPay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/wxPay")
    Observable<BaseDataBean> wxPay(@FieldMap Map<String, Object> map);
}
