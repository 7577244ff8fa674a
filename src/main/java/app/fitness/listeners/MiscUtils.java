/*
 * Holds unrelated static helpers plus one instance method. They cover slot numbers 1 to 6 and
 * their string suffixes, int scaling, StringBuilder appends, reading a Context's target SDK, and a
 * compare-and-swap on an object field through Unsafe.
 */
package app.fitness.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.evvitix.womenfitness.Fragments.HomeFragment;

import sun.misc.Unsafe;

public final class MiscUtils {

    public static final MiscUtils INSTANCE = new MiscUtils();

    public MiscUtils() {}

    public MiscUtils(HomeFragment fragment) {}

    public static int[] createSlotArray()  { return new int[]{1, 2, 3, 4, 5, 6}; }

    public static String suffixFor(int kind) {
        switch (kind) {
            case 1: return "_as";
            case 2: return "_astui";
            case 3: return "_astfd";
            case 4: return "_asti";
            case 5: return "_fs";
            case 6: return "_bs";
            // Any kind outside 1 to 6 ends here, and throw null raises a NullPointerException.
            default: throw null;
        }
    }

    public static int scaleAndOffset(int progress, int arraySize, int total, int minPos) {
        // Multiplies before dividing in int arithmetic, so progress 50, arraySize 10, total 100
        // and minPos 2 give 50*10/100+2 = 7. A total of 0 throws ArithmeticException, and large
        // products overflow.
        return progress * arraySize / total + minPos;
    }

    public static void appendAll(StringBuilder sb, int TitleId, String TitleMark, int ContentId, String ContentMark) {
        sb.append(TitleId).append(TitleMark).append(ContentId).append(ContentMark);
    }

    // Returns the target SDK version of the given Context
    public String b(Object item) {
        // item must be a Context, or the cast throws ClassCastException.
        ApplicationInfo applicationInfo = ((Context) item).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }


    public static boolean compareAndSetField(
            Unsafe unsafe,
            Object owner,
            long valueOffset,
            Object expected,
            Object newValue
    ) {
        // Retries only while the field still holds expected after a failed swap, and returns false
        // once another value is seen. The check uses identity (!=), not equals.
        for (;;) {
            // 1) CAS：成功就返回 true
            if (unsafe.compareAndSwapObject(owner, valueOffset, expected, newValue)) {
                return true;
            }
            // 2) CAS 失败后立刻再读一次“当前值”
            Object current = unsafe.getObject(owner, valueOffset);
            // 3) 当前值已经不是 expected => 放弃本次 CAS（返回 false）
            if (current != expected) {
                return false;
            }
            // 4) 当前值仍然等于 expected => 重试 CAS
        }
    }

}
