// Stand-in for Minecraft's RegistryWrapper.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public interface class_7225 {
    record class_7874(Map<class_5321<?>, class_6880<?>> entries) {
        /**
         * Ignores which registry is asked for, whereas Minecraft throws when it is absent.
         */
        public <T> class_7226<T> method_46762(class_5321<class_2378<T>> registry) {
            return key -> Optional.ofNullable((class_6880<T>) entries.get(key));
        }
    }

    interface class_7226<T> {
        Optional<class_6880<T>> method_46746(class_5321<T> key);
    }
}
