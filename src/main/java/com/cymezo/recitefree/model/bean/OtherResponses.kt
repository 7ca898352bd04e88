package com.cymezo.recitefree.model.bean

data class RecordListResponse(val data: List<RecordStatisticsBean> = emptyList()) : BaseResponse()

data class TextSpeedResponse(val speaking_rate: List<Double> = emptyList()) : BaseResponse()

data class ReciteListResponse(val recite_list: List<Any> = emptyList()) : BaseResponse()

data class RecommendDetailListResponseV3(val chapters: List<Chapter> = emptyList()) : BaseResponse()

class RecommendResponseV3 : BaseResponse()

class BaseRecommendResponse : BaseResponse()

class UpdateQueryResponse : BaseResponse()

class HotChapterResponse : BaseResponse()

class ActivityPopResponse : BaseResponse()

class BannerResponse : BaseResponse()

class InviteInfoResponse : BaseResponse()

class GetVipResponse : BaseResponse()

class CdKeyResponse : BaseResponse()

class AchievementResponse : BaseResponse()

class CouponResponse : BaseResponse()

class Plan28Days : BaseResponse()

class PlanListResponse : BaseResponse()

class PlanChapterListResponse : BaseResponse()

class VersionResponse : BaseResponse()

class VersionInfo

class Plan

class WeekSummary

class GradeInfo
