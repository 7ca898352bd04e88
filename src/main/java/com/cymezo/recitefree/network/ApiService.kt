/*
 * Declares the Retrofit contract for the app's backend, where each suspend method is one HTTP
 * call. Its path, query, form or body values come from the arguments, and the reply body is
 * converted into the declared response type. Retrofit generates the implementation, so callers
 * invoke these from coroutines. A non-2xx status surfaces as an HttpException for every method
 * except upOSS, which returns the raw Response. Paths starting with a slash resolve from the host
 * root of the base URL; the few without one resolve relative to the base URL's path.
 */
package com.cymezo.recitefree.network

import com.cymezo.recitefree.model.bean.AchievementResponse
import com.cymezo.recitefree.model.bean.ActivityPopResponse
import com.cymezo.recitefree.model.bean.BannerResponse
import com.cymezo.recitefree.model.bean.BaseRecommendResponse
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.model.bean.CdKeyResponse
import com.cymezo.recitefree.model.bean.ClassTextListResponse
import com.cymezo.recitefree.model.bean.ClassTextResponse
import com.cymezo.recitefree.model.bean.EnTextInfo
import com.cymezo.recitefree.model.bean.EnglishClassDetailResponse
import com.cymezo.recitefree.model.bean.GetVipResponse
import com.cymezo.recitefree.model.bean.HotChapterResponse
import com.cymezo.recitefree.model.bean.ImageCodeResponse
import com.cymezo.recitefree.model.bean.ImageUrlResponse
import com.cymezo.recitefree.model.bean.InviteInfoResponse
import com.cymezo.recitefree.model.bean.JionTaskResponse
import com.cymezo.recitefree.model.bean.LoginResponse
import com.cymezo.recitefree.model.bean.NewVersionResponse
import com.cymezo.recitefree.model.bean.Plan28Days
import com.cymezo.recitefree.model.bean.PlanAddResponse
import com.cymezo.recitefree.model.bean.PlanChapterListResponse
import com.cymezo.recitefree.model.bean.PlanListResponse
import com.cymezo.recitefree.model.bean.PublishTaskResponse
import com.cymezo.recitefree.model.bean.ReciteListResponse
import com.cymezo.recitefree.model.bean.RecitePermissionResponse
import com.cymezo.recitefree.model.bean.ReciteResultCacheResponse
import com.cymezo.recitefree.model.bean.ReciteStatisticsResponse
import com.cymezo.recitefree.model.bean.RecommendDetailListResponseV3
import com.cymezo.recitefree.model.bean.RecommendResponseV3
import com.cymezo.recitefree.model.bean.RecordInfoResponse
import com.cymezo.recitefree.model.bean.RecordListResponse
import com.cymezo.recitefree.model.bean.SearchResponse
import com.cymezo.recitefree.model.bean.SentenceErrorListResponse
import com.cymezo.recitefree.model.bean.ShareIdResponse
import com.cymezo.recitefree.model.bean.StudentTaskListResponse
import com.cymezo.recitefree.model.bean.StudentsResponse
import com.cymezo.recitefree.model.bean.TaskDetailResponse
import com.cymezo.recitefree.model.bean.TeacherTaskListResponse
import com.cymezo.recitefree.model.bean.TextBookAudioResponse
import com.cymezo.recitefree.model.bean.TextSpeedResponse
import com.cymezo.recitefree.model.bean.UpdateQueryResponse
import com.cymezo.recitefree.model.bean.UpdateUserResponse
import com.cymezo.recitefree.model.bean.UserInfoResponse
import com.cymezo.recitefree.model.bean.VersionResponse
import com.cymezo.recitefree.model.bean.WeeklySummaryResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * Shares its path with getPlanByID (GET) and deletePlan (DELETE), so the HTTP verb selects the
     * action on a plan. The caller builds the RequestBody and its media type; it is sent
     * unchanged.
     */
    @POST("/eval/recite_plan/{plan_id}")
    suspend fun editPlan(
            @Path("plan_id") plan_id: Int, @Body body: RequestBody
    ): BaseResponse

    @FormUrlEncoded
    @POST("/user/login/key")
    suspend fun onekeyLogin(@Field("token") token: String): LoginResponse

    @GET("/eval/base_recommend/{base_recommend_id}")
    suspend fun getBaseRecommend(
            @Path("base_recommend_id") baseRecommendId: Int
    ): BaseRecommendResponse

    @FormUrlEncoded
    @POST("/goods/cd_key")
    suspend fun cdKey(@Field("cd_key") code: String): CdKeyResponse

    /**
     * Retrofit percent-encodes each path value, so a subject containing a slash stays inside its
     * own segment rather than adding segments.
     */
    @GET("/eval/chapter/hot/{subject}/{volume}/{num}")
    suspend fun getHotChapter(
            @Path("subject") path: String, @Path("volume") volume: Int, @Path("num") num: Int
    ): HotChapterResponse

    /**
     * Kotlin defaults apply when the caller omits them: getAllClassTextList("s", 1, 2) requests
     * /eval/Chapter/s/1/2?need_points=false&need_recite_record=true, with Booleans written as
     * their text.
     */
    @GET("/eval/Chapter/{subject}/{volume}/{version}")
    suspend fun getAllClassTextList(
            @Path("subject") path: String,
            @Path("volume") volume: Int,
            @Path("version") version: Int,
            @Query("need_points") need_points: Boolean = false,
            @Query("need_recite_record") need_recite_record: Boolean = true
    ): ClassTextListResponse

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/eval/recite_list/", hasBody = true)
    suspend fun deleteReciteList(@Field("recommend_id") recommendId: Int): BaseResponse

    @GET("/eval/record/")
    suspend fun getAllRecordList(): RecordListResponse

    /**
     * n goes into the path, so getLastRecord(3) requests /eval/record/top/3.
     */
    @GET("/eval/record/top/{n}")
    suspend fun getLastRecord(@Path("n") n: Int): RecordListResponse

    @POST("/eval/recite_record/")
    suspend fun addReciteRecord(@Body body: RequestBody): BaseResponse

    @POST("/free/recite_task/teacher/")
    suspend fun publishTask(@Body body: RequestBody): PublishTaskResponse

    /**
     * Sends the task code as a single form field.
     */
    @FormUrlEncoded
    @POST("/free/recite_task/stu/")
    suspend fun jionReciteTask(@Field("task_code") taskCode: String): JionTaskResponse

    @POST("/eval/en_text_info/")
    suspend fun getEnTextInfo(@Body body: RequestBody): EnTextInfo

    @POST("/user/login/mobile")
    suspend fun loginByMobile(@Body body: RequestBody): LoginResponse

    /**
     * PUT to the same path that getAllRecordList reads, with a caller-built body.
     */
    @PUT("/eval/record/")
    suspend fun reverseRecord(@Body body: RequestBody): BaseResponse

    @GET("/common/banner/")
    suspend fun getBanner(): BannerResponse

    /**
     * POST with no parameters; Retrofit sends an empty request body, and the reply is decoded as
     * GetVipResponse.
     */
    @POST("/user/invite/")
    suspend fun getVIP(): GetVipResponse

    /**
     * Four path segments identify the sentence, and language is sent as a query parameter.
     */
    @GET("/eval/record_detail/{is_sys}/{chapter_id}/{paragraph}/{sentence}")
    suspend fun getSentenceRecordDetail(
            @Path("is_sys") is_sys: Int,
            @Path("chapter_id") chapter_id: Int,
            @Path("paragraph") paragraph: Int,
            @Path("sentence") sentence: Int,
            @Query("language") language: Int
    ): SentenceErrorListResponse

    @GET("/eval/recite_plan/")
    suspend fun getRecitePlanList(
            @Query("show_completion") show_completion: Boolean = false
    ): PlanListResponse

    @GET("/eval/Chapter/{id}")
    suspend fun getClassText(
            @Path("id") id: Int, @Query("need_audio") need_audio: Boolean = false
    ): ClassTextResponse

    /**
     * Paging defaults to the first page of five items when the caller passes nothing.
     */
    @GET("/free/recite_task/teacher/")
    suspend fun getTeacherTaskList(
            @Query("size") size: Int = 5, @Query("page") page: Int = 1
    ): TeacherTaskListResponse

    @GET("/achievement/weekly_summary/")
    suspend fun getWeeklySummary(): WeeklySummaryResponse

    @POST("/free/user_info/")
    suspend fun updateNickName(@Body body: RequestBody): UpdateUserResponse

    /**
     * Same DELETE-with-form pattern as deleteReciteList; deleteGroup uses this exact path and
     * differs only in the field name it sends.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/free/stu/", hasBody = true)
    suspend fun deleteStudent(@Field("stu_id") stuId: Int): BaseResponse

    /**
     * Reads the 28plan state, while punchCard28plan POSTs to the same path and decodes the same
     * type.
     */
    @GET("/activity/28plan/")
    suspend fun get28plan(): Plan28Days

    @GET("/common/share/")
    suspend fun share(): BaseResponse

    @Multipart
    @POST("eval/record/share/")
    suspend fun generateShareId(
            @Part file: MultipartBody.Part,
            @Part("language") language: RequestBody,
            @Part("is_sys") is_sys: RequestBody,
            @Part("chapter_id") chapter_id: RequestBody
    ): ShareIdResponse


    /**
     * page defaults to 1 and text is URL-encoded as a query value.
     */
    @GET("/eval/Chapter/title_search/v2")
    suspend fun getSearchClassTextListV2(
            @Query("text") data: String, @Query("page") page: Int = 1
    ): SearchResponse

    @GET("/activity/pop_ups/")
    suspend fun getActivityPops(): ActivityPopResponse


    /**
     * The statistics request is built by the caller as a body, so the endpoint is POST even though
     * it returns data.
     */
    @POST("/eval/record_detail_total/")
    suspend fun getReciteResult(@Body body: RequestBody): ReciteStatisticsResponse

    @POST("/activity/28plan/")
    suspend fun punchCard28plan(): Plan28Days

    @GET("/eval/English_chapter/{chapter_id}")
    suspend fun getEnglishClass(@Path("chapter_id") chapter_id: Int): EnglishClassDetailResponse

    @FormUrlEncoded
    @POST("/eval/recite_plan/")
    suspend fun addRecitePlan(@Field("title") title: String): PlanAddResponse

    @FormUrlEncoded
    @POST("/user/image_code")
    suspend fun getImageCode(@Field("mobile") mobile: String): ImageCodeResponse

    @GET("/free/teacher_cert/")
    suspend fun getImageUpLoadUrl(): ImageUrlResponse

    /**
     * Writes a cache entry keyed by the three path values; getReciteCache reads the same key with
     * GET.
     */
    @POST("/common/cache/{is_sys}/{chapter_id}/{language}/")
    suspend fun setReciteCache(
            @Path("is_sys") is_sys: Int,
            @Path("chapter_id") chapterId: Int,
            @Path("language") language: Int,
            @Body body: RequestBody
    ): BaseResponse

    @GET("/common/update_info/")
    suspend fun getNewVersion(): NewVersionResponse

    /**
     * Sends the version string and sys number as form fields.
     */
    @FormUrlEncoded
    @POST("/common/update_info/")
    suspend fun UpdateQuery(
            @Field("version") version: String, @Field("sys") sys: Int
    ): UpdateQueryResponse

    @FormUrlEncoded
    @POST("/eval/recite_list/")
    suspend fun postReciteList(@Field("recommend_id") recommendId: Int): BaseResponse

    @PUT
    suspend fun upOSS(@Url url: String, @Body file: RequestBody): Response<ResponseBody>

    @POST("/free/teacher_cert/")
    suspend fun cert(): BaseResponse

    /**
     * Shares the DELETE path with deleteStudent and sends group_id instead of stu_id.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/free/stu/", hasBody = true)
    suspend fun deleteGroup(@Field("group_id") groupId: Int): BaseResponse

    @GET("/achievement/")
    suspend fun getAchievement(): AchievementResponse

    @GET("/common/cache/{is_sys}/{chapter_id}/{language}/")
    suspend fun getReciteCache(
            @Path("is_sys") is_sys: Int,
            @Path("chapter_id") chapterId: Int,
            @Path("language") language: Int
    ): ReciteResultCacheResponse

    /**
     * Same path shape as getAllClassTextList but under English_chapter, and need_recite_record
     * defaults to false here instead of true.
     */
    @GET("/eval/English_chapter/{subject}/{volume}/{version}")
    suspend fun getEnglishClassList(
            @Path("subject") path: String,
            @Path("volume") volume: Int,
            @Path("version") version: Int,
            @Query("need_points") need_points: Boolean = false,
            @Query("need_recite_record") need_recite_record: Boolean = false
    ): ClassTextListResponse

    @POST("/user/sms/v3")
    suspend fun smsv3(@Body body: RequestBody): BaseResponse


    @GET("/free/user_info/")
    suspend fun getUserInfoFree(): UserInfoResponse

    /**
     * Plain DELETE with no body or parameters, against the path that getUserInfoFree reads and
     * updateNickName posts to.
     */
    @DELETE("/free/user_info/")
    suspend fun deleteAccountt(): BaseResponse

    @GET("/free/stu/")
    suspend fun getStudents(): StudentsResponse

    /**
     * Fetches a task result by posting task_id as a form field rather than using a GET query.
     */
    @FormUrlEncoded
    @POST("/free/recite_task/result/")
    suspend fun getTaskDetail(@Field("task_id") taskId: Int): TaskDetailResponse


    @GET("/eval/recite_list/")
    suspend fun getReciteList(): ReciteListResponse

    @DELETE("/eval/recite_plan/{plan_id}")
    suspend fun deletePlan(@Path("plan_id") plan_id: Int): BaseResponse

    @GET("/eval/textbook/speed/{subject}/{volume}/")
    suspend fun getTextSpeed(
            @Path("subject") path: String, @Path("volume") volume: Int
    ): TextSpeedResponse


    @GET("/user/invite/")
    suspend fun getInviteInfo(): InviteInfoResponse


    /**
     * Retrofit binds path parameters by name, not position, so getTextVersion(1, "s") requests
     * /eval/textbook/versions/s/1/ even though language comes first in the signature.
     */
    @GET("/eval/textbook/versions/{subject}/{language}/")
    suspend fun getTextVersion(
            @Path("language") language: Int, @Path("subject") path: String
    ): VersionResponse

    @GET("/eval/textbook/audio/{language}/{chapter_id}")
    suspend fun getTextBookAudio(
            @Path("language") language: Int, @Path("chapter_id") chapterID: Int
    ): TextBookAudioResponse

    /**
     * Relative path like generateShareId, and the search query travels in a caller-built body.
     */
    @POST("eval/Chapter/title_search")
    suspend fun getSearchClassTextList(@Body body: RequestBody): ClassTextListResponse

    /**
     * getUserChapterForEn requests this same path and decodes the reply as
     * EnglishClassDetailResponse instead.
     */
    @GET("/eval/UserChapter/{id}")
    suspend fun getUserChapter(@Path("id") id: Int): ClassTextResponse

    @GET("/eval/UserChapter/{id}")
    suspend fun getUserChapterForEn(@Path("id") id: Int): EnglishClassDetailResponse


    @GET("/eval/recommend/v3/")
    suspend fun getRecommendInfo(): RecommendResponseV3

    /**
     * taskId is a String here, unlike the Int IDs used elsewhere, and it is inserted as-is into
     * the path.
     */
    @GET("/eval/userchapter/audio/{task_id}/")
    suspend fun getTextBookAudioForImport(@Path("task_id") taskId: String): TextBookAudioResponse

    @PUT("/free/stu/")
    suspend fun updateStudentsGroup(@Body body: RequestBody): BaseResponse

    @HTTP(method = "DELETE", path = "/free/recite_task/teacher/", hasBody = true)
    suspend fun deleteTask(@Body body: RequestBody): BaseResponse

    @GET("/eval/recite_plan/{plan_id}")
    suspend fun getPlanByID(@Path("plan_id") plan_id: Int): PlanChapterListResponse

    /**
     * day is sent verbatim as a query string; its format is whatever the caller supplies.
     */
    @GET("/free/recite_task/stu/")
    suspend fun getStuTaskList(@Query("day") day: String): StudentTaskListResponse

    /**
     * Relative path, resolved under the base URL's path.
     */
    @GET("eval/record/share/{record_id}")
    suspend fun getRecordInfoByRecordId(
            @Path("record_id") record_id: Int
    ): RecordInfoResponse

    @POST("/eval/recite_permission/")
    suspend fun getRecitePermission(@Body body: RequestBody): RecitePermissionResponse

    /**
     * DELETE with a body whose reply is decoded as a record list rather than a bare BaseResponse.
     */
    @HTTP(method = "DELETE", path = "/eval/record/", hasBody = true)
    suspend fun deleteReciteHistory(@Body body: RequestBody): RecordListResponse


    /**
     * Overloads the parameterless getRecommendInfo by its arguments. getRecommendInfo(5) requests
     * /eval/recommend/v3/5?need_recite_record=true&need_recite_list=true&need_points=false.
     */
    @GET("/eval/recommend/v3/{recommend_id}")
    suspend fun getRecommendInfo(
            @Path("recommend_id") recommend_id: Int,
            @Query("need_recite_record") need_recite_record: Boolean = true,
            @Query("need_recite_list") need_recite_list: Boolean = true,
            @Query("need_points") need_points: Boolean = false
    ): RecommendDetailListResponseV3

}
