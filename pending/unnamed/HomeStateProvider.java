/*
 * Dispatches on kind to one of many small tasks over a HomeViewModel. These cover account presence
 * checks, localized strings, raw resource streams, region and server URL lookups, refresh events,
 * and factories for caches and sync helpers. Several factory cases wrap further HomeStateProvider
 * instances, so one kind supplies another as a callback. The check cases leave a Boolean in result
 * and fall through to the final return.
 */
package unnamed;

import android.content.res.Resources;

import app.ciji.R;

import java.io.InputStream;
import java.util.List;

public final class HomeStateProvider implements Action {
   public final byte kind;
   public final HomeViewModel viewModel;

   public HomeStateProvider(HomeViewModel viewModel, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean result = false;
      HomeViewModel viewModel = this.viewModel;
      switch(kind) {
         case 0:
            return viewModel.initialState();
         case 1: {
            Object loaded;
            try {
               // Loading runs blocking on the background dispatcher. Any throwable, including a
               // failed cast of the result, becomes an ErrorResult.
               LoadLambda loader = new LoadLambda(viewModel, null, (byte)2);
               loaded = (Owner)CoroutineRunner.runBlocking(DispatcherSet.background, loader);
            } catch (Throwable error) {
               loaded = new ErrorResult(error);
            }

            // When exceptionOrNull reports a failure, the state is built from the current entries
            // value instead.
            if (Result.exceptionOrNull(loaded) != null) {
               SharedCompanion companion = Owner.companion;
               List entries = (List)viewModel.entries.getValue();
               companion.getClass();
               loaded = companion.fromList(entries);
            }

            return ((Owner)loaded).toState();
         }
         case 2:
            // Kinds 2, 9, 12, 14 and every unlisted kind all report whether an account is
            // currently set.
            if (viewModel.accountStore().currentAccount.get() != null) {
               result = true;
            }
            break;
         case 3: {
            Resources resources = viewModel.context.getResources();
            resources.getClass();
            return ResourceHelper.primaryLocale(resources);
         }
         case 4: {
            NavigationHolder navigation = viewModel.navigation;
            RefreshEvent event = RefreshEvent.INSTANCE;
            ((EventFlow)navigation.events).tryEmit(event);
            return Unit.INSTANCE;
         }
         case 5: {
            String text = viewModel.context.getString(R.string.home_no_source);
            text.getClass();
            return text;
         }
         case 6: {
            String text = viewModel.context.getString(R.string.home_untopiced);
            text.getClass();
            return text;
         }
         case 7: {
            String text = viewModel.context.getString(R.string.home_no_pack);
            text.getClass();
            return text;
         }
         case 8:
            return new RegionSettings(viewModel.context);
         case 9:
            if (viewModel.accountStore().currentAccount.get() != null) {
               result = true;
            }
            break;
         case 10: {
            NavigationHolder navigation = viewModel.navigation;
            RefreshEvent event = RefreshEvent.INSTANCE;
            ((EventFlow)navigation.events).tryEmit(event);
            return Unit.INSTANCE;
         }
         case 11: {
            // The stream is returned open, as in kind 22, so closing it falls to the caller.
            InputStream stream = viewModel.context.getResources().openRawResource(R.raw.en_words);
            stream.getClass();
            return stream;
         }
         case 12:
            if (viewModel.accountStore().currentAccount.get() != null) {
               result = true;
            }
            break;
         case 13: {
            Account account = viewModel.accountStore().currentAccount.get();
            // Null when no account is set.
            return account != null ? account.id : null;
         }
         case 14:
            if (viewModel.accountStore().currentAccount.get() != null) {
               result = true;
            }
            break;
         case 15: {
            ScreenViewModel screenModel = (ScreenViewModel)viewModel.screenModel.getValue();
            CoroutineLauncher.launch(screenModel.scope, null, new ScreenTaskLambda(screenModel, null, (byte)23), 3);
            return Unit.INSTANCE;
         }
         case 16:
            // True only when the view model is both attached and resumed.
            if (viewModel.attached && viewModel.resumed) {
               result = true;
            }
            break;
         case 17: {
            ServerEndpoint endpoint = ServerDefaults.endpoint;
            // The server URL is resolved by the region settings from the account store's region
            // code; kind 21 does the same.
            return viewModel.regionSettings().resolveServerUrl(viewModel.accountStore().regionCode());
         }
         case 18: {
            RegionSettings settings = viewModel.regionSettings();
            String region = (String)settings.overrideRegion.state.getValue();
            // Precedence is the override, then the detected region, then detectDefaultRegion. With
            // no override and no detection yet, the default region's code is returned.
            if (region == null) {
               Region detected = (Region)settings.detectedRegion.state.getValue();
               if (detected != null) {
                  region = detected.code;
               } else {
                  region = settings.detectDefaultRegion().code;
               }
            }

            return region;
         }
         case 19:
            // Kind 17 is wrapped, so the server URL lookup runs through CachedProvider.
            return new CachedProvider(new HomeStateProvider(viewModel, (byte)17));
         case 20:
            return (String)viewModel.regionSettings().overrideRegion.state.getValue();
         case 21:
            return viewModel.regionSettings().resolveServerUrl(viewModel.accountStore().regionCode());
         case 22: {
            InputStream stream = viewModel.context.getResources().openRawResource(R.raw.en_lemmas);
            stream.getClass();
            return stream;
         }
         case 23:
            return new Mediator(viewModel.repository(), (SyncManager)viewModel.syncManager.getValue());
         case 24:
            // Kind 12 gives the cache an account-presence check; kind 2 does the same for
            // SyncManager below.
            return new LruBitmapCache(new HomeStateProvider(viewModel, (byte)12), new MemoryPolicy(viewModel, null, (byte)1), new ImageSizer(viewModel, null, (byte)2));
         case 25:
            return new SyncManager(new HomeStateProvider(viewModel, (byte)2), new FetchLambda(viewModel, null, (byte)1), new ImageSizer(viewModel, null, (byte)8));
         default:
            if (viewModel.accountStore().currentAccount.get() != null) {
               result = true;
            }
            break;
      }

      return result;
   }
}
