/*
 * Tests for the LaunchPolicy singleton. They cover a debounce driven by the static lastRunMillis
 * and intervalMillis, a gate on device manufacturer, a once-per-day launch record, a block window
 * stored as a "start,end" pair of epoch milliseconds, and a product allow list. The debounce state
 * is static and shared, so it is reset before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepaward.module.manage.FactoryPlanManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class LaunchPolicyTest {

    private final LaunchPolicy policy = LaunchPolicy.INSTANCE;

    @Before
    public void setUp() {
        // Zero counts as long ago, so the first shouldRun or shouldLaunch of every test passes.
        LaunchPolicy.lastRunMillis = 0;
    }

    @Test
    public void runsAtMostOncePerInterval() {
        assertTrue(policy.shouldRun());
        assertFalse(policy.shouldRun());
        // Moving the last run back by a full interval plus 1 ms makes the interval elapse without
        // waiting.
        LaunchPolicy.lastRunMillis -= LaunchPolicy.intervalMillis + 1;
        assertTrue(policy.shouldRun());
    }

    @Test
    public void romGateAndDailyRecords() {
        // no ROM of the gated families: the gate is open and only the debounce decides
        assertTrue(policy.checkRomAllowed());
        // shouldLaunch debounces too, so a second call right away returns false.
        assertEquals(true, policy.shouldLaunch());
        assertFalse(policy.shouldLaunch());

        // a gated family is let through only when the config's group matches and it has no record today
        ShadowBuild.setManufacturer("OPPO");
        assertFalse(policy.checkRomAllowed());
        // Once the config entry is present the gate opens. recordLaunchInfo then stores today's
        // launch, so checkAndRecord and checkPushAllowed both refuse.
        AppManager.getInstance().getConfig().put("", "");
        assertTrue(policy.checkRomAllowed());
        policy.recordLaunchInfo();
        assertFalse(policy.checkAndRecord("", "", "", ""));
        assertFalse(policy.checkPushAllowed());
    }

    @Test
    public void anActiveBlockWindowStopsTheDailyLaunchAndPush() {
        AppManager.getInstance().getConfig().put("", "");
        long now = System.currentTimeMillis();
        // The window began 1 s ago and ends in a minute, so it is active. One that ended 1 s ago
        // no longer blocks.
        FileHelper.putString("", (now - 1000) + "," + (now + 60000));
        assertTrue(policy.isBlocked());
        assertFalse(policy.handleDailyLaunch());
        assertFalse(policy.checkPushAllowed());
        FileHelper.putString("", (now - 60000) + "," + (now - 1000));
        assertFalse(policy.isBlocked());
    }

    @Test
    public void productAllowList() {
        // the listed ids are hidden and pass through as ""
        assertTrue(FactoryPlanManager.INSTANCE.isProductIncluded());
        AppManager.getInstance().getConfig().put("product_id", "p1");
        // Setting product_id to "p1" turns the default true into false.
        assertFalse(FactoryPlanManager.INSTANCE.isProductIncluded());
    }
}
