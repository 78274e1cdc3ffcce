package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// Daily analytics snapshot per user
@Serializable
data class UserAnalyticsDaily(
    val id: String,
    val userId: String, 
    val date: String,
    
    // Content metrics
    val impressions: String? = null,
    val profileViews: String? = null,
    
    // Engagement received  
    val likes: String? = null,
    val echoes: String? = null, 
    val replies: String? = null,
    val bookmarks: String? = null,
    
    // Social
    val newFollowers: String? = null,
    val unfollows: String? = null,
    val followerCount: String? = null,
    
    // Activity
    val postsCreated: String? = null,
    val repliesGiven: String? = null,
    val likesGiven: String? = null,
    
    val engagementRate: Double? = null,
    
    val created: String,
    val updated: String? = null
)
