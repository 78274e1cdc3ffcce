/*
 * Builds one view model per call to get(), with the class chosen by the id fixed at construction.
 * ViewModelC creates fifty-four of these, ids 0 to 53, and hands them to Hilt's view model map, so
 * an id must match the position of its class name among ViewModelKeyModule's keys. Dependencies
 * come from the singleton component's bindingN providers, from the app module's context, and from
 * the SavedStateHandle that the owning ViewModelC holds. No instance is kept here: every get()
 * runs its case's constructor again.
 */
package app.component;

import achievements.AchievementsViewModel;

import app.actions.CategoryViewModel;
import actions.GroupViewModel;
import app.actions.ThreadDetailViewModel;

import android.app.Application;
import android.content.Context;

import app.bots.DevPortalViewModel;

import app.broadcast.BroadcastViewModel;
import app.broadcast.BroadcastEngine;
import app.broadcast.SceneManager;

import app.call.CallViewModel;

import app.chat.ChatListViewModel;
import app.chat.ChatSearchViewModel;
import app.chat.ChatViewModel;
import app.chat.SearchViewModel;

import checkout.CheckoutLauncher;

import com.brivivia.mapi.client.LykuClient;

import composer.PostComposeViewModel;

import dashboard.AnalyticsViewModel;

import app.directions.hint.NavigationViewModel;

import events.EventGroupViewModel;
import app.event.detail.EventViewModel;

import app.farm.FarmViewModel;

import app.feed.HashtagFeedViewModel;
import app.feed.TopicFeedViewModel;

import app.friends.FriendRequestsViewModel;
import app.friends.FriendsListViewModel;

import dagger.internal.Preconditions;

import app.game.GameViewModel;
import app.game.GameViewModel2;
import app.game.LeaderboardViewModel;

import app.groups.CreateGroupViewModel;
import app.groups.GroupDetailViewModel;
import app.groups.GroupsViewModel;

import app.home.AuthViewModel;
import app.home.CreatePostViewModel;
import app.home.DownloadState;
import home.HomeSearchViewModel;
import app.home.HomeViewModel;
import app.home.ProfileViewModel;

import listings.ListingDetailViewModel;
import listings.ListingsViewModel;

import app.navigation.MainViewModel;

import moderation.ModerationViewModel;

import moderationpanel.ModerationPanelViewModel;

import notifications.NotificationsViewModel;

import org.brivivia.android.data.local.SessionStore;

import app.playlist.PlaylistsViewModel;

import app.plus.PlusViewModel;

import app.profile.EditProfileViewModel;

import app.stream.CallEventSocket;
import app.stream.ChatWebSocketClient;
import app.stream.RealtimeSocket;
import realtime.GameEventClient;
import app.stream.PostEventParser;
import app.stream.SocialStreamClient;
import app.stream.TypingIndicatorSocket;

import reels.ReelFeedViewModel;

import repository.AccountRepository;
import app.brivivia.AchievementsRepository;
import app.brivivia.AuthRepository;
import repository.CallRepository;
import app.brivivia.ChatRepository;
import repository.CreatorAnalyticsRepository;
import repository.FarmRepository;
import repository.FriendRepository;
import repository.GameRepository;
import repository.GroupRepository;
import repository.ListingRepository;
import repository.LiveStreamRepository;
import repository.NotificationRepository;
import repository.PlaylistRepository;
import app.brivivia.PostRepository;
import app.brivivia.ReelFeedRepository;
import app.brivivia.RouteRepository;
import repository.SearchRepository;
import app.brivivia.ShopRepository;
import repository.StoryRepository;
import app.brivivia.SubscriptionRepository;
import repository.TwoFactorRepository;
import repository.UserRepository;

import app.settings.SettingsViewModel;
import app.settings.TwoFactorViewModel;

import shop.MyPurchasesViewModel;
import app.shop.ShopViewModel;

import story.StoryViewModel;

import app.stream.ui.AlertViewModel;
import app.stream.ui.BroadcastSetupViewModel;
import app.stream.ui.CompositorViewModel;
import app.stream.ui.LiveDirectoryViewModel;
import app.stream.ui.LiveStreamViewModel;
import app.stream.ui.SocialStreamViewModel;

import app.theme.ThemePreferences;

import trending.TrendingViewModel;

import app.upload.Uploader;

/**
 * Creates the view model selected by its id from the singleton bindings and the view model component.
 */
public final class ProviderSwitch implements dagger.internal.Provider {
  /**
   * Each bindingN.get() result is cast to the type the view model's constructor expects, so a
   * binding whose object has another type fails with ClassCastException only when that case runs.
   * Its appModule.context feeds cases 4, 7, 9 and 47.
   */
  public final SingletonComponent component;

  /**
   * Only its lifecycleOwner, a SavedStateHandle, is read, by cases 3, 4, 6, 7, 14, 15, 17, 18, 19,
   * 23, 43 and 52. All providers of one ViewModelC share that owner, so the view models they build
   * receive the same handle.
   */
  public final ViewModelC owner;

  /**
   * Selects the case in get() and never changes, so a given provider always yields the same view
   * model class; values outside 0 to 53 reach the default branch.
   */
  public final int id;

  /**
   * Stores its arguments without checking them; a bad id or a null component shows up only when
   * get() first runs.
   */
  public ProviderSwitch(SingletonComponent component, ViewModelC owner, int id) {
    this.component = component;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Resolves the chosen case's bindings at call time, left to right in argument order, then calls
   * that view model's constructor. For example, id 24 calls component.binding15.get(), casts the
   * result to GroupRepository and returns a new GroupsViewModel around it; a second call repeats
   * both steps.
   */
  @Override
  public final Object get() {
    switch (id) {
      case 0: // achievements.AchievementsViewModel
        return new AchievementsViewModel((AchievementsRepository) component.binding7.get());

      case 1: // app.stream.ui.AlertViewModel
        // The BroadcastViewModel argument comes from singleton binding8, not from any case of this
        // switch, so it is not built through this view model map.
        return new AlertViewModel((BroadcastViewModel) component.binding8.get());

      case 2: // app.stream.ui.BroadcastSetupViewModel
        return new BroadcastSetupViewModel((LiveStreamRepository) component.binding9.get());

      case 3: // app.stream.ui.LiveStreamViewModel
        // Cases 3, 14, 15, 17, 18, 19 and 23 pass the SavedStateHandle first, while 4, 6, 7, 43
        // and 52 pass it last; each position follows that view model's constructor.
        return new LiveStreamViewModel(owner.lifecycleOwner, (LiveStreamRepository) component.binding9.get(), (BroadcastEngine) component.binding10.get());

      case 4: { // app.call.CallViewModel
        // The Application comes from the app module's context rather than from owner, and goes
        // through Preconditions.checkNotNullFromProvides before the view model receives it; cases 7 and 9 repeat the same two steps.
        Application application = dagger.hilt.android.internal.Contexts.getApplication(component.appModule.context);
        Preconditions.checkNotNullFromProvides(application);
        return new CallViewModel(application, (CallRepository) component.binding11.get(), owner.lifecycleOwner);
      }

      case 5: // app.chat.ChatListViewModel
        // binding12 supplies ChatRepository to cases 5, 6, 7, 36 and 38.
        return new ChatListViewModel((ChatRepository) component.binding12.get());

      case 6: // app.chat.ChatSearchViewModel
        return new ChatSearchViewModel((ChatRepository) component.binding12.get(), (AuthRepository) component.binding3.get(), owner.lifecycleOwner);

      case 7: { // chat.ChatViewModel
        Application application = dagger.hilt.android.internal.Contexts.getApplication(component.appModule.context);
        Preconditions.checkNotNullFromProvides(application);
        // Case 36 has the only longer argument list. Here the two sockets come from binding14 and
        // binding13, and LykuClient comes from binding2, which cases 11, 35 and 49 also read.
        return new ChatViewModel(application, (ChatRepository) component.binding12.get(), (AuthRepository) component.binding3.get(), (TypingIndicatorSocket) component.binding14.get(), (ChatWebSocketClient) component.binding13.get(), (LykuClient) component.binding2.get(), owner.lifecycleOwner);
      }

      case 8: // app.groups.CreateGroupViewModel
        // binding15 supplies GroupRepository to cases 8, 14, 15, 17, 18, 19, 23, 24 and 36, so a
        // change to that binding reaches all of them.
        return new CreateGroupViewModel((GroupRepository) component.binding15.get());

      case 9: { // app.home.CreatePostViewModel
        Application application = dagger.hilt.android.internal.Contexts.getApplication(component.appModule.context);
        Preconditions.checkNotNullFromProvides(application);
        // binding16 supplies PostRepository here and in cases 12, 23, 25, 26, 42, 43 and 51.
        return new CreatePostViewModel(application, (PostRepository) component.binding16.get());
      }

      case 10: // dashboard.AnalyticsViewModel
        return new AnalyticsViewModel((CreatorAnalyticsRepository) component.binding17.get());

      case 11: // app.bots.DevPortalViewModel
        // This case and cases 35 and 49 each take only the LykuClient from binding2.
        return new DevPortalViewModel((LykuClient) component.binding2.get());

      case 12: // composer.PostComposeViewModel
        return new PostComposeViewModel((PostRepository) component.binding16.get());

      case 13: // app.profile.EditProfileViewModel
        return new EditProfileViewModel((AuthRepository) component.binding3.get(), (AccountRepository) component.binding18.get(), (Uploader) component.binding19.get());

      case 14: // app.event.detail.EventViewModel
        return new EventViewModel(owner.lifecycleOwner, (GroupRepository) component.binding15.get());

      case 15: // events.EventGroupViewModel
        return new EventGroupViewModel(owner.lifecycleOwner, (GroupRepository) component.binding15.get());

      case 16: // trending.TrendingViewModel
        return new TrendingViewModel((SearchRepository) component.binding20.get());

      case 17: // actions.GroupViewModel
        return new GroupViewModel(owner.lifecycleOwner, (GroupRepository) component.binding15.get());

      case 18: // app.actions.CategoryViewModel
        return new CategoryViewModel(owner.lifecycleOwner, (GroupRepository) component.binding15.get());

      case 19: // app.actions.ThreadDetailViewModel
        return new ThreadDetailViewModel(owner.lifecycleOwner, (GroupRepository) component.binding15.get());

      case 20: // app.friends.FriendRequestsViewModel
        return new FriendRequestsViewModel((FriendRepository) component.binding21.get());

      case 21: // app.friends.FriendsListViewModel
        return new FriendsListViewModel((FriendRepository) component.binding21.get());

      case 22: // app.game.LeaderboardViewModel
        // binding4 supplies SessionStore to this case and to cases 23 and 26.
        return new LeaderboardViewModel((GameRepository) component.binding23.get(), (SessionStore) component.binding4.get());

      case 23: // app.groups.GroupDetailViewModel
        return new GroupDetailViewModel(owner.lifecycleOwner, (GroupRepository) component.binding15.get(), (PostRepository) component.binding16.get(), (SessionStore) component.binding4.get());

      case 24: // app.groups.GroupsViewModel
        return new GroupsViewModel((GroupRepository) component.binding15.get());

      case 25: // app.feed.HashtagFeedViewModel
        return new HashtagFeedViewModel((PostRepository) component.binding16.get());

      case 26: // app.home.HomeViewModel
        return new HomeViewModel((PostRepository) component.binding16.get(), (SessionStore) component.binding4.get(), (PostEventParser) component.binding24.get());

      case 27: // shop.MyPurchasesViewModel
        return new MyPurchasesViewModel((ShopRepository) component.binding25.get());

      case 28: // app.game.GameViewModel
        return new GameViewModel((GameRepository) component.binding23.get());

      case 29: // listings.ListingDetailViewModel
        return new ListingDetailViewModel((ListingRepository) component.binding26.get(), (CheckoutLauncher) component.binding27.get());

      case 30: // app.stream.ui.LiveDirectoryViewModel
        return new LiveDirectoryViewModel((LiveStreamRepository) component.binding9.get());

      case 31: // app.stream.ui.SocialStreamViewModel
        // binding9 supplies LiveStreamRepository to cases 2, 3, 30 and 31; this case also takes
        // SocialStreamClient from binding28.
        return new SocialStreamViewModel((LiveStreamRepository) component.binding9.get(), (SocialStreamClient) component.binding28.get());

      case 32: // app.home.AuthViewModel
        return new AuthViewModel((AuthRepository) component.binding3.get());

      case 33: // app.farm.FarmViewModel
        // binding29 and binding30 are read by no other case.
        return new FarmViewModel((FarmRepository) component.binding29.get(), (RealtimeSocket) component.binding30.get());

      case 34: // listings.ListingsViewModel
        return new ListingsViewModel((ListingRepository) component.binding26.get());

      case 35: // moderation.ModerationViewModel
        return new ModerationViewModel((LykuClient) component.binding2.get());

      case 36: // app.navigation.MainViewModel
        // Eight bindings are read in the order 3, 12, 15, 6, 31, 11, 22 and 0 before
        // MainViewModel's constructor runs; if any get() throws, no view model is returned.
        return new MainViewModel((AuthRepository) component.binding3.get(), (ChatRepository) component.binding12.get(), (GroupRepository) component.binding15.get(), (NotificationRepository) component.binding6.get(), (CallEventSocket) component.binding31.get(), (CallRepository) component.binding11.get(), (UserRepository) component.binding22.get(), (ThemePreferences) component.binding0.get());

      case 37: // app.directions.hint.NavigationViewModel
        return new NavigationViewModel((RouteRepository) component.binding32.get());

      case 38: // chat.SearchViewModel
        return new SearchViewModel((ChatRepository) component.binding12.get(), (UserRepository) component.binding22.get(), (SearchRepository) component.binding20.get());

      case 39: // notifications.NotificationsViewModel
        return new NotificationsViewModel((NotificationRepository) component.binding6.get());

      case 40: // app.playlist.PlaylistsViewModel
        return new PlaylistsViewModel((PlaylistRepository) component.binding33.get());

      case 41: // app.plus.PlusViewModel
        // binding27 supplies CheckoutLauncher here and in case 29.
        return new PlusViewModel((SubscriptionRepository) component.binding1.get(), (CheckoutLauncher) component.binding27.get());

      case 42: // app.home.DownloadState
        // DownloadState sits in the same switch as the view models and is built from
        // PostRepository alone.
        return new DownloadState((PostRepository) component.binding16.get());

      case 43: // app.home.ProfileViewModel
        return new ProfileViewModel((AuthRepository) component.binding3.get(), (UserRepository) component.binding22.get(), (PostRepository) component.binding16.get(), owner.lifecycleOwner);

      case 44: // reels.ReelFeedViewModel
        return new ReelFeedViewModel((ReelFeedRepository) component.binding34.get());

      case 45: // app.stream.ui.CompositorViewModel
        return new CompositorViewModel((SceneManager) component.binding35.get());

      case 46: // home.HomeSearchViewModel
        return new HomeSearchViewModel((SearchRepository) component.binding20.get());

      case 47: { // app.settings.SettingsViewModel
        // Unlike cases 4, 7 and 9, the context is passed as is, with no conversion to Application,
        // but it still goes through Preconditions.checkNotNullFromProvides first.
        Context context = component.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        // binding0 is also read by case 36 and is the binding MainActivityInjector copies into the
        // activity's appScope.
        return new SettingsViewModel(context, (AccountRepository) component.binding18.get(), (ThemePreferences) component.binding0.get());
      }

      case 48: // app.shop.ShopViewModel
        return new ShopViewModel((ShopRepository) component.binding25.get(), (AuthRepository) component.binding3.get());

      case 49: // moderationpanel.ModerationPanelViewModel
        return new ModerationPanelViewModel((LykuClient) component.binding2.get());

      case 50: // story.StoryViewModel
        return new StoryViewModel((StoryRepository) component.binding36.get());

      case 51: // app.feed.TopicFeedViewModel
        return new TopicFeedViewModel((PostRepository) component.binding16.get());

      case 52: // app.game.GameViewModel2
        // Case 28 builds GameViewModel from GameRepository alone, but this case adds
        // AuthRepository, GameEventClient from binding37 and the SavedStateHandle.
        return new GameViewModel2((GameRepository) component.binding23.get(), (AuthRepository) component.binding3.get(), (GameEventClient) component.binding37.get(), owner.lifecycleOwner);

      case 53: // app.settings.TwoFactorViewModel
        return new TwoFactorViewModel((TwoFactorRepository) component.binding38.get());

      default:
      // Any id outside 0 to 53 lands here; the AssertionError carries the id, so the failing
      // provider can be told apart.
      throw new AssertionError(id);
    }
  }
}
