package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreForTests;
import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassIPurchaseItemsListener;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.MassOneTimeItem;
import com.evlanor.base.userpayment.MassOneTimeItemList;
import com.evlanor.base.userpayment.MassPurchaseItems;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.userpayment.MassSubscriptionItem;
import com.evlanor.base.userpayment.MassUnconsumeItem;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.evlanor.massuserpayment.services.local.GameOrderDatabase;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.payment.ConsumeHandler;
import app.payment.GameOrderEntity;
import app.payment.GooglePayManager;
import app.payment.PaymentShopManager;
import app.payment.PendingOrderIds;
import gameserver.GameServer;
import testsupport.SdkHost;

/** Shop, purchase, consume and subscription jobs (P1, P4-P7) as a game calls them, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PaymentShopTest {
    /** What the SDK handed to the game's listeners. */
    static final List<Long> unconsumed = new CopyOnWriteArrayList<>();
    static final List<String> oneTime = new CopyOnWriteArrayList<>();
    static final List<String> subscriptions = new CopyOnWriteArrayList<>();
    /**
     * Billing response codes from the Google listener, such as USER_CANCELED, OK or
     * ITEM_ALREADY_OWNED, which tell how a purchase screen ended.
     */
    static final List<Integer> billingCodes = new CopyOnWriteArrayList<>();

    private MassUserPaymentInterface sdk;
    private GameServer server;

    @Before
    public void start() throws Exception {
        SdkHost.init();
        server = SdkHost.server;
        sdk = MassAndroidSDK.massgetUserPaymentInterface();
        // The listeners are set before each test, while the static lists are never cleared, so
        // tests look for their own order or item with contains().
        sdk.setGoogleListenerCallback(billingCodes::add);
        sdk.setIPurchaseItemsListener(new MassIPurchaseItemsListener() {
            @Override
            public void getPurchaseItems(MassPurchaseItems items) {
                // Only each unconsumed item's game order id is kept; tests find their purchase by
                // it.
                for (MassUnconsumeItem item : items.massgetUnconsumeItems()) {
                    unconsumed.add(item.massgetGameOrderId());
                }
            }

            @Override
            public void getOneTimeItems(MassOneTimeItemList items) {
                for (MassOneTimeItem item : items.massgetItems()) {
                    oneTime.add(item.massgetItemId());
                }
            }

            @Override
            public void getSubscriptionItems(MassSubscriptionData data) {
                for (MassSubscriptionItem item : data.massgetItems()) {
                    subscriptions.add(item.massgetItemId());
                }
            }
        });
        // A session left by an earlier test is reused; after p5d's logout this login is needed.
        if (!sdk.isLogin()) {
            Calls.Answer<MassLoginResult> login = new Calls.Answer<>();
            sdk.loginWithTypeAsync(MassStrings.DEVICE, login);
            login.ok();
        }
    }

    /**
     * Starts a payment with a cp order id built from the item id and returns the game order id,
     * which must be positive.
     */
    private long pay(String itemId) throws InterruptedException {
        Calls.Answer<MassStartPaymentResult> answer = new Calls.Answer<>();
        sdk.startPayment(itemId, "cp-" + itemId, answer);
        long order = answer.ok().massgetGameOrderId();
        assertTrue(order > 0);
        return order;
    }

    /**
     * Game order ids currently held in the local order database; an empty list means every stored
     * order was consumed.
     */
    private static List<Long> stored() {
        List<Long> ids = new ArrayList<>();
        for (GameOrderEntity entity : GameOrderDatabase.instance.getGameOrderDao().getAll()) {
            ids.add(entity.gameOrderId);
        }
        return ids;
    }

    @Test
    public void p1_initLoadsTheShopFromTheServerAndConnectsBilling() throws Exception {
        // The shop list is loaded asynchronously during init, so it is awaited before use.
        assertTrue(Calls.waitFor(() -> sdk.getShopItems() != null));
        List<MassShopItem> items = sdk.getShopItems().massgetItems();
        assertEquals(4, items.size());
        MassShopItem gems = items.get(0);
        assertEquals("gems_100", gems.massgetItemId());
        assertTrue(gems.massisConsume());
        assertEquals(0.99, gems.massgetDoublePrice(), 0);
        assertEquals("$0.99", gems.massgetFormattedPrice());
        assertEquals(1, gems.massgetMethodItemMap().size());
        assertEquals("com.demo.gems100", gems.massgetMethodItemMap().get(MassStrings.GOOGLE));
        assertTrue(items.get(2).massisUnconsume());
        assertTrue(items.get(3).massisSubscription());
        // the list is cached, billing is connected and the owned subscriptions were asked for
        String cached = SdkHost.activity.getSharedPreferences(MassUserPaymentSDK.prefsFileName, Context.MODE_PRIVATE)
                .getString(MassUserPaymentSDK.spKeyItem, "");
        // The list cached in shared preferences includes the subscription's Google product id,
        // which is the last of the four items.
        assertTrue(cached, cached.contains("com.demo.vip.month"));
        assertFalse(server.requests(MassStrings.google_query_sub_path).isEmpty());

        // P4: later asks are answered from what is loaded, without a request
        int fetches = server.requests(MassStrings.shopitems_path).size();
        Calls.Answer<MassShopItemResult> again = new Calls.Answer<>();
        sdk.getShopItemsAsync(again);
        // done is already true when the call returns, so the answer came synchronously from the
        // loaded list, and it is the same object.
        assertTrue(again.done);
        assertSame(sdk.getShopItems(), again.data);
        assertEquals(fetches, server.requests(MassStrings.shopitems_path).size());
    }

    @Test
    public void p5a_unpaidPurchaseScreenEndsWithoutAPayment() throws Exception {
        // With paid false, the store's purchase screen ends as a user cancel.
        PlayStoreForTests.setPaid(false);
        int checks = server.requests(MassStrings.google_check_path).size();
        long order = pay("gems_100");
        List<GameServer.Request> params = server.requests(MassStrings.paymentparams_path);
        // The latest payment-params request carries the cp order id that pay() built.
        String body = params.get(params.size() - 1).body;
        assertTrue(body, body.contains("\"cpOrderId\":\"cp-gems_100\""));
        assertTrue(Calls.waitFor(() -> billingCodes.contains(BillingClient.BillingResponseCode.USER_CANCELED)));
        assertEquals(0, PlayStoreForTests.owned("com.demo.gems100"));
        // A cancelled purchase sends no Google check, leaves the product unowned and is never
        // handed to the game.
        assertEquals(checks, server.requests(MassStrings.google_check_path).size());
        assertFalse(unconsumed.contains(order));
    }

    @Test
    public void p5b_paidConsumableIsCheckedConsumedAndHandedToTheGame() throws Exception {
        PlayStoreForTests.setPaid(true);
        long order = pay("gems_500");
        // A paid consumable is checked, consumed at the store (owned count 0) and reported through
        // getPurchaseItems.
        assertTrue(Calls.waitFor(() -> unconsumed.contains(order)));
        assertTrue(billingCodes.contains(BillingClient.BillingResponseCode.OK));
        assertEquals(0, PlayStoreForTests.owned("com.demo.gems500"));

        // P6: the order stays in the database until the server takes the consume
        int consumes = server.requests(MassStrings.consume_item_path).size();
        // The first consume request is made to fail, so the order must survive it and be sent
        // again.
        server.failNext(MassStrings.consume_item_path, 1);
        sdk.consumeItem(order);
        // Right after consumeItem the order is still stored; it leaves only after the server
        // accepts a consume.
        assertTrue(stored().contains(order));
        assertTrue(Calls.waitFor(() -> server.requests(MassStrings.consume_item_path).size() == consumes + 1));
        assertTrue(stored().contains(order));
        assertTrue(Calls.waitFor(() -> stored().isEmpty()));
        // Exactly two consume requests, the failed one and the one that emptied the database, and
        // the pending id set no longer holds the order.
        assertEquals(consumes + 2, server.requests(MassStrings.consume_item_path).size());
        assertFalse(PendingOrderIds.pendingIds.contains(order));
    }

    @Test
    public void p5c_paidNonConsumableIsAcknowledgedAndListedAsOneTimeItem() throws Exception {
        PlayStoreForTests.setPaid(true);
        pay("no_ads");
        assertTrue(Calls.waitFor(() -> oneTime.contains("no_ads")));
        // A non-consumable stays owned at the store, count 1, and is reported as a one-time item.
        assertEquals(1, PlayStoreForTests.owned("com.demo.noads"));
        Calls.Answer<MassOneTimeItemList> query = new Calls.Answer<>();
        sdk.queryOneTimeItemAsync(query);
        assertEquals("no_ads", query.ok().massgetItems().get(0).massgetItemId());

        // the store refuses a second purchase of an owned item
        pay("no_ads");
        // The refusal shows only as a billing code; the owned count stays at 1.
        assertTrue(Calls.waitFor(() -> billingCodes.contains(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)));
        assertEquals(1, PlayStoreForTests.owned("com.demo.noads"));
    }

    @Test
    public void p7_subscriptionIsCheckedThenRefreshed() throws Exception {
        PlayStoreForTests.setPaid(true);
        int checks = server.requests(MassStrings.google_sub_check_path).size();
        pay("vip_month");
        assertTrue(Calls.waitFor(() -> subscriptions.contains("vip_month")));
        // The subscription purchase sent exactly one subscription check request.
        assertEquals(checks + 1, server.requests(MassStrings.google_sub_check_path).size());

        Calls.Answer<MassSubscriptionData> query = new Calls.Answer<>();
        sdk.querySubscriptionAsync(query);
        assertEquals("vip_month", query.ok().massgetItems().get(0).massgetItemId());
    }

    @Test
    public void p5d_paymentFailuresGiveTheirErrorCodes() throws Exception {
        Calls.Answer<MassStartPaymentResult> unknown = new Calls.Answer<>();
        // An item id missing from the shop fails locally with the not-find-item constant.
        sdk.startPayment("no_such_item", "cp", unknown);
        assertSame(MassERROR_CODE.massCLIENT_NOT_FIND_ITEM, unknown.failed());

        server.failNext(MassStrings.paymentparams_path, 1);
        Calls.Answer<MassStartPaymentResult> broken = new Calls.Answer<>();
        sdk.startPayment("gems_100", "cp", broken);
        // Compared by code, since the failure arrives as its own state object that carries detail.
        assertEquals(MassERROR_CODE.massCLIENT_CODE_NOT_SUCCESS.massgetCode(), broken.failed().massgetCode());

        // After logout the payment fails locally and sends no payment-params request.
        sdk.logout();
        int params = server.requests(MassStrings.paymentparams_path).size();
        Calls.Answer<MassStartPaymentResult> loggedOut = new Calls.Answer<>();
        sdk.startPayment("gems_100", "cp", loggedOut);
        assertSame(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN, loggedOut.failed());
        assertEquals(params, server.requests(MassStrings.paymentparams_path).size());
    }

    @Test
    public void p5e_oneStepPayOfAnItemNotInTheShopFails() throws Exception {
        Calls.Answer<MassStartPaymentResult> unknown = new Calls.Answer<>();
        // oneStepPay fails on the same unknown item with the not-find-item constant.
        sdk.oneStepPay("no_such_item", "cp", unknown);
        assertSame(MassERROR_CODE.massCLIENT_NOT_FIND_ITEM, unknown.failed());
    }

    @Test
    public void p6_pendingOrderLeftInTheDatabaseIsConsumedAfterARestart() throws Exception {
        PlayStoreForTests.setPaid(true);
        long order = pay("gems_100");
        assertTrue(Calls.waitFor(() -> unconsumed.contains(order)));
        // A count of 1000 keeps every consume failing, so the order cannot leave the database
        // before the restart.
        server.failNext(MassStrings.consume_item_path, 1000);
        int consumes = server.requests(MassStrings.consume_item_path).size();
        sdk.consumeItem(order);
        assertTrue(Calls.waitFor(() -> server.requests(MassStrings.consume_item_path).size() > consumes));

        // the process ends: its consume thread and everything held in memory go
        ConsumeHandler.instance.getLooper().quit();
        PendingOrderIds.pendingIds.clear();
        // An account id of -1 and a null token clear the shop manager's session.
        PaymentShopManager.instance.accountId = -1;
        PaymentShopManager.instance.token = null;
        // Consume failures are switched off, but the next shop-list fetch fails, yet the init
        // below still ends with four items, so they cannot come from that fetch.
        server.failNext(MassStrings.consume_item_path, 0);
        server.failNext(MassStrings.shopitems_path, 1);

        // the restarted module reads the order back and consumes it once the cached session is checked
        MassUserPaymentSDK old = (MassUserPaymentSDK) sdk;
        // A new module instance reuses the old one's static and game info; started is read
        // straight after init, so its callback has already run.
        MassUserPaymentSDK restarted = new MassUserPaymentSDK();
        List<Boolean> started = new ArrayList<>();
        restarted.init(SdkHost.activity, old.staticInfo, old.gameInfo, (ok, message) -> started.add(ok));
        assertEquals(Boolean.TRUE, started.get(0));
        assertNotNull(restarted.shopItemResult);
        assertEquals(4, restarted.shopItemResult.massgetItems().size());
        assertTrue(stored().contains(order));
        Calls.Answer<MassAutoLoginResult> login = new Calls.Answer<>();
        // The auto login checks the cached session, after which the stored order is consumed and
        // the database empties.
        restarted.autoLoginAsync(false, login);
        login.ok();
        assertTrue(Calls.waitFor(() -> stored().isEmpty()));
        assertFalse(PendingOrderIds.pendingIds.contains(order));
    }

    @Test
    public void p8_ownedProductNoLongerInTheShopIsRestoredWithoutStoppingPurchases() throws Exception {
        PlayStoreForTests.setPaid(true);
        // Buys no_ads only if no earlier test left it owned.
        if (PlayStoreForTests.owned("com.demo.noads") == 0) {
            pay("no_ads");
            assertTrue(Calls.waitFor(() -> oneTime.contains("no_ads")));
        }
        // the billing channel starts again with a shop list that no longer offers no_ads, and the
        // store restores the owned purchase of it
        MassShopItemResult full = sdk.getShopItems();
        List<MassShopItem> offered = new ArrayList<>(full.massgetItems());
        offered.removeIf(item -> item.massgetItemId().equals("no_ads"));
        int subChecks = server.requests(MassStrings.google_sub_check_path).size();
        // Billing restarts with the shortened list while the store still holds no_ads; the test
        // waits for a new subscription check request as its sign that the restart has run.
        GooglePayManager.instance.init(SdkHost.activity, new MassShopItemResult(offered));
        assertTrue(Calls.waitFor(() -> server.requests(MassStrings.google_sub_check_path).size() > subChecks));

        // A consumable purchase must still complete after the restore of an item the shop no
        // longer offers.
        long order = pay("gems_100");
        assertTrue(Calls.waitFor(() -> unconsumed.contains(order)));
        // Puts the full shop list back into the billing manager.
        GooglePayManager.instance.init(SdkHost.activity, full);
    }
}
