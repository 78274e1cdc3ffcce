/*
 * Per-activity component that tells the view model machinery which view model classes it knows and
 * how to build their component. viewModelKeyNames lists the class names, and getViewModelKeys
 * turns them into a class-keyed map. getHiltInternalFactoryFactory combines that map with a
 * ViewModelCBuilder made from the stored singleton and retained components. The retained
 * component's activityComponentBuilder creates each instance, and each getter here builds its
 * result afresh instead of storing it.
 */
package app.component;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.LazyClassKeyMap;

import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelKeyModule implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * Passed on to every ViewModelCBuilder this component creates.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Passed on with the singleton so that view model components can reach both scopes.
     */
    public final ActivityRetainedComponent activityRetainedComponent;
    public ViewModelKeyModule(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        super();
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    /**
     * Static, so the map can be built without an instance; it is rebuilt on every call rather than
     * stored.
     */
    public static Map<String, Boolean> viewModelKeyNames() {

        // The expected size 54 matches the 54 put calls below, and every value is true; keep the
        // size in step when entries are added or removed.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(54);
        builder.put("achievements.AchievementsViewModel", true);
        builder.put("app.stream.ui.AlertViewModel", true);
        builder.put("app.stream.ui.BroadcastSetupViewModel", true);
        builder.put("app.stream.ui.LiveStreamViewModel", true);
        builder.put("app.call.CallViewModel", true);
        builder.put("app.chat.ChatListViewModel", true);
        builder.put("app.chat.ChatSearchViewModel", true);
        builder.put("app.chat.ChatViewModel", true);
        builder.put("app.groups.CreateGroupViewModel", true);
        builder.put("app.home.CreatePostViewModel", true);
        builder.put("dashboard.AnalyticsViewModel", true);
        builder.put("app.bots.DevPortalViewModel", true);
        builder.put("composer.PostComposeViewModel", true);
        builder.put("app.profile.EditProfileViewModel", true);
        builder.put("app.event.detail.EventViewModel", true);
        builder.put("events.EventGroupViewModel", true);
        builder.put("trending.TrendingViewModel", true);
        builder.put("actions.GroupViewModel", true);
        builder.put("app.actions.CategoryViewModel", true);
        builder.put("app.actions.ThreadDetailViewModel", true);
        builder.put("app.friends.FriendRequestsViewModel", true);
        builder.put("app.friends.FriendsListViewModel", true);
        builder.put("app.game.LeaderboardViewModel", true);
        builder.put("app.groups.GroupDetailViewModel", true);
        builder.put("app.groups.GroupsViewModel", true);
        builder.put("app.feed.HashtagFeedViewModel", true);
        builder.put("app.home.HomeViewModel", true);
        builder.put("shop.MyPurchasesViewModel", true);
        builder.put("app.game.GameViewModel", true);
        builder.put("listings.ListingDetailViewModel", true);
        builder.put("app.stream.ui.LiveDirectoryViewModel", true);
        builder.put("app.stream.ui.SocialStreamViewModel", true);
        builder.put("app.home.AuthViewModel", true);
        builder.put("app.farm.FarmViewModel", true);
        builder.put("listings.ListingsViewModel", true);
        builder.put("moderation.ModerationViewModel", true);
        builder.put("app.navigation.MainViewModel", true);
        builder.put("app.directions.hint.NavigationViewModel", true);
        builder.put("app.chat.SearchViewModel", true);
        builder.put("notifications.NotificationsViewModel", true);
        builder.put("app.playlist.PlaylistsViewModel", true);
        builder.put("app.plus.PlusViewModel", true);
        builder.put("app.home.DownloadState", true);
        builder.put("app.home.ProfileViewModel", true);
        builder.put("reels.ReelFeedViewModel", true);
        builder.put("app.stream.ui.CompositorViewModel", true);
        builder.put("home.HomeSearchViewModel", true);
        builder.put("app.settings.SettingsViewModel", true);
        builder.put("app.shop.ShopViewModel", true);
        builder.put("moderationpanel.ModerationPanelViewModel", true);
        builder.put("story.StoryViewModel", true);
        builder.put("app.feed.TopicFeedViewModel", true);
        builder.put("app.game.GameViewModel2", true);
        builder.put("app.settings.TwoFactorViewModel", true);
        return builder.build();
    }
    /** Hilt looks a view model up here by its class; keys are in ProviderSwitch id order. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // LazyClassKeyMap lets lookups by Class be answered from these name keys, so the listed
        // classes need not be loaded when the map is made; a class missing from the list finds no
        // entry.
        return LazyClassKeyMap.of(viewModelKeyNames());
    }
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on every call, carrying the stored singleton and retained
        // components.
        return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls getViewModelKeys and getViewModelComponentBuilder again, so each factory gets its
        // own key map and builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
