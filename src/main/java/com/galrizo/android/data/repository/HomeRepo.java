/*
 * Most network methods use the regular token through token(false). Only the inspection updates and
 * completion follow inspectionShared, and the blob upload falls back to the shared token.
 * Permission storage and the default profile are handed to newly built AssetListRepo and
 * EditProfileRepo instances, so the same preference keys are written and read as in those repos.
 * Room methods call databaseClass.daoClass() each time, with no caching in between.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;
import com.galrizo.android.data.remote.requests.createCustomtemplate.BlobUploadRequestIns;
import com.galrizo.android.data.remote.requests.createCustomtemplate.CreateCustomTemplateReq;
import com.galrizo.android.data.remote.requests.inspection.UpdateInspection;
import com.galrizo.android.data.remote.requests.inspection_session.InspectionSession;
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest;
import com.galrizo.android.data.remote.response.CommonResponse;
import com.galrizo.android.data.remote.response.CommonResponseTemplate;
import com.galrizo.android.data.remote.response.base_response.BaseResponse;
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse;
import com.galrizo.android.data.remote.response.home_list.InspectionCount;
import com.galrizo.android.data.remote.response.inspection_details.Result;
import com.galrizo.android.data.remote.response.inspection_list.Data;
import com.galrizo.android.data.remote.response.inspection_list.InspectionData;
import com.galrizo.android.data.remote.response.notificationRedirection.notificationRedirection;
import com.galrizo.android.data.remote.response.offine.InspectionOffline;
import com.galrizo.android.data.remote.response.otp_verification.Profile;
import com.galrizo.android.data.remote.response.permissions.Permissions;
import com.galrizo.android.data.remote.response.template.Template;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Repository for the home screen: the dashboard, the work the home screen does on an open
 * inspection, and the offline copy of the inspections. Written in Java because its callers use
 * both getOfflineEnable() and the property form offlineEnable. A shared inspection
 * (inspectionShared) is worked on with the "share_auth_token". The Room members block: call them
 * off the main thread.
 */
public class HomeRepo {
    /**
     * Room database; its DAO is fetched anew through daoClass() on every use.
     */
    private final DatabaseClass databaseClass;

    private final NetworkService networkService;

    private final SharedPreferences sharedPreferences;

    /**
     * All three collaborators are required and are kept for the repo's lifetime.
     */
    @Inject
    public HomeRepo(DatabaseClass databaseClass, NetworkService networkService,
                    SharedPreferences sharedPreferences) {
        this.databaseClass = databaseClass;
        this.networkService = networkService;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * true selects "share_auth_token" for a shared inspection, false selects "auth_token"; the
     * value is read on every call, so nothing is cached.
     */
    private String token(boolean inspectionShared) {
        return sharedPreferences.getString(inspectionShared ? "share_auth_token" : "auth_token");
    }

    /**
     * Reads the stored "name" preference; nothing is fetched.
     */
    public String getName() {
        return sharedPreferences.getString("name");
    }

    /**
     * The job title.
     */
    public String getDesignation() {
        // The value lives under the "title" key.
        return sharedPreferences.getString("title");
    }

    /**
     * Dashboard counts, always fetched with the regular token.
     */
    public Single<InspectionCount> inspectionCount() {
        return networkService.getInspectionCount(token(false));
    }

    /**
     * Unlike InspectionListRepo.getInspections, this does not stamp the requested tab onto the
     * result, so result.tab holds whatever the response carried.
     */
    public Single<InspectionData> getInspections(int page, int limit, String search, String sortOrder, String tab) {
        return networkService.getInspections(token(false), page, limit, search, sortOrder, tab);
    }

    /**
     * No inspectionShared parameter, so cancelling always sends the regular token.
     */
    public Single<CommonResponse> cancelInspection(String inspectionId) {
        return networkService.cancelInspection(token(false), inspectionId);
    }

    public Single<BaseResponse> updateAssetCategory(String assetId, HashMap<String, String> hashMap, String inspectionId) {
        return networkService.updateAssetCategory(token(false), assetId, hashMap, inspectionId);
    }

    public Single<Permissions> getOrgPermissions() {
        return networkService.getOrgPermissions(token(false));
    }

    /**
     * A new AssetListRepo writes the same four flag keys as the asset screen does.
     */
    public void updatePermissionData(Permissions permissions) {
        new AssetListRepo(networkService, sharedPreferences).updatePermissionData(permissions);
    }

    /**
     * Same template query as AssetListRepo.getTemplate; every filter may be null.
     */
    public Single<Template> getTemplate(int page, int limit, String search, String scope, String groupId,
                                        String assetId, String inspectionId) {
        return networkService.getTemplates(token(false), page, limit, search, scope, groupId, assetId, inspectionId);
    }

    /**
     * The network call takes the inspection id before the body.
     */
    public Single<CommonResponse> startInspection(JsonObject jsonObject, String inspectionId) {
        return networkService.startInspection(token(false), inspectionId, jsonObject);
    }

    public Profile getDefaultData() {
        return new EditProfileRepo(networkService, sharedPreferences).getDefaultData();
    }

    /**
     * Read on each call, so a changed setting takes effect at the next check.
     */
    public boolean getOfflineEnable() {
        return sharedPreferences.getBoolean("offline_enable");
    }

    /**
     * Reads "is_media_visible"; nothing in this repo writes that key.
     */
    public boolean isMediaVisible() {
        return sharedPreferences.getBoolean("is_media_visible");
    }

    /**
     * Only writes "download_status"; this repo never reads it back.
     */
    public void setDownloadStatus(boolean status) {
        sharedPreferences.setBoolean("download_status", status);
    }

    public Single<notificationRedirection> getNotificationsRedirection(String id) {
        return networkService.getNotificationRedirection(token(false), id);
    }

    /**
     * The caller builds the whole UpdateInspection; only the token choice is made here.
     */
    public Single<CommonResponseTemplate> inspectionBasicDetailsUpdate(UpdateInspection request, String inspectionId,
                                                                       boolean inspectionShared) {
        return networkService.updateInspection(token(inspectionShared), inspectionId, request);
    }

    /**
     * Sends the default section (comment, photos, videos of an inspection without a template).
     */
    public Single<CommonResponseTemplate> createCustomTemplate(CreateCustomTemplateReq request, String inspectionId,
                                                               boolean inspectionShared) {
        // Only the first UpdateInspection field is filled, with the default section, and the other
        // five go as null.
        return networkService.updateInspection(token(inspectionShared), inspectionId,
                new UpdateInspection(request.getDefault(), null, null, null, null, null));
    }

    public Single<CommonResponseTemplate> inspectionTemplateUpdate(TemplateRequest request, String inspectionId,
                                                                   boolean inspectionShared) {
        // Fills the fourth to sixth fields from the template request (inspection, extra images,
        // extra videos) and sends the first three as null.
        return networkService.updateInspection(token(inspectionShared), inspectionId,
                new UpdateInspection(null, null, null, request.getInspection(),
                        request.getAdditional_images(), request.getAdditional_videos()));
    }

    /**
     * The token follows inspectionShared, like the other inspection updates.
     */
    public Single<CommonResponse> inspectionComplete(String inspectionId, boolean inspectionShared) {
        return networkService.completeInspection(token(inspectionShared), inspectionId);
    }

    /**
     * Falls back to the shared auth token when no regular token is stored, like the profile
     * upload.
     */
    public Single<BlobUploadResponse> getBlobFileIns(BlobUploadRequestIns request) {
        // Example: with no regular token but a stored share token, the upload goes out with the
        // share token; with neither stored, whatever token(true) returns is sent.
        String token = token(false);
        if (token.isEmpty()) token = token(true);
        return networkService.blobUploadInspection(token, request);
    }

    /**
     * An offline session is uploaded with the regular token only.
     */
    public Single<CommonResponse> getSyncOffline(InspectionSession request) {
        return networkService.syncInspectionSession(token(false), request);
    }

    /**
     * sync is forwarded as given; page and limit step through the offline inspections.
     */
    public Single<InspectionOffline> getInspectionsOffline(int page, int limit, boolean sync) {
        return networkService.getInspectionsOffline(token(false), page, limit, sync);
    }

    /**
     * Every stored detail row, read synchronously.
     */
    public List<Result> getInspectionDetailsAll() {
        return databaseClass.daoClass().getInspectionDetailsAll();
    }

    /**
     * The stored copy of one inspection, or null when none is stored.
     */
    public Result getInspectionDetails(String inspectionId) {
        return databaseClass.daoClass().getInspectionDataParticular(inspectionId);
    }

    /**
     * Stores list rows (Data), which are distinct from the detail rows (Result) written by
     * insertListDetails and insertInspectionDetails.
     */
    public void insertListData(List<Data> list) {
        databaseClass.daoClass().insertInspectionList(list);
    }

    public void insertListDetails(List<Result> list) {
        databaseClass.daoClass().insertInspectionDetailsList(list);
    }

    /**
     * data carries its inspection_id, which picks the stored row.
     */
    public void insertInspectionDetails(String inspectionId, Result data) {
        databaseClass.daoClass().insertInspectionDetails(data);
    }

    /**
     * As with insertInspectionDetails, the DAO receives only data, and the row is chosen from data
     * itself.
     */
    public void updateInspectionData(String inspectionId, Result data) {
        databaseClass.daoClass().updateInspectionData(data);
    }

    /**
     * Deletes by id alone; nothing is returned to say whether a row existed.
     */
    public void deleteInspection(String inspectionId) {
        databaseClass.daoClass().deleteInspection(inspectionId);
    }
}
