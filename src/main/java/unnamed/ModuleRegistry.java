/*
 * Singleton that hands out per-tab module objects, and each module creates the fragment pages for
 * its tab ids. Every getter returns a new module and every create method returns a new fragment,
 * so nothing is cached and callers own what they receive. Only Tab489Module gives real pages;
 * every method of the other four modules returns an EmptyFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.midaza.shortvideo.greathit.fragment.GreathitMineFrg;
import com.midaza.shortvideo.greathit.fragment.PractiseMainFragment;
import com.midaza.shortvideo.greathit.fragment.SongGuessingFrg;
import com.renrilin.stepaward.module.fragment.EmptyFragment;

/** The modules whose pages the main tabs show. */
public class ModuleRegistry {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A new stateless module on each call, so separate calls give interchangeable objects.
     */
    public Tab21Module getTab21Module() {
        return new Tab21Module();
    }

    public Tab49Module getTab49Module() {
        return new Tab49Module();
    }

    public Tab164Module getTab164Module() {
        return new Tab164Module();
    }

    public Tab267Module getTab267Module() {
        return new Tab267Module();
    }

    public Tab489Module getTab489Module() {
        return new Tab489Module();
    }

    public static class Tab21Module {
        public Fragment createTab21Fragment() {
            return new EmptyFragment();
        }
    }

    /**
     * One module backs four tab ids, and all four return an EmptyFragment.
     */
    public static class Tab49Module {
        public Fragment createTab49Fragment() {
            return new EmptyFragment();
        }

        public Fragment createTab66Fragment() {
            return new EmptyFragment();
        }

        public Fragment createTab67Fragment() {
            return new EmptyFragment();
        }

        public Fragment createTab77Fragment() {
            return new EmptyFragment();
        }
    }

    public static class Tab164Module {
        public Fragment createTab164Fragment() {
            return new EmptyFragment();
        }
    }

    public static class Tab267Module {
        public Fragment createTab267Fragment() {
            return new EmptyFragment();
        }

        public Fragment createTab268Fragment() {
            return new EmptyFragment();
        }
    }

    /** The song module: the song-guess quiz, the practise list and its mine page. */
    public static class Tab489Module {
        /**
         * Each call builds a fresh fragment, so the caller adds it to a FragmentManager itself; an
         * Android fragment instance can be added only once.
         */
        public Fragment createTab489Fragment() {
            return new SongGuessingFrg();
        }

        public Fragment createTab490Fragment() {
            return new PractiseMainFragment();
        }

        public Fragment createTab491Fragment() {
            return new GreathitMineFrg();
        }
    }
}
