package com.caltavia.and.signals.async

/**
 * Enum representing different types of flows in the application.
 */
enum class FlowType {
    /**
     * Represents the Emulator flow.
     */
    EMULATOR,

    /**
     * Represents the Root flow.
     */
    ROOT,

    /**
     * Represents the Hook flow.
     */
    HOOK,

    /**
     * Represents the Debugger flow.
     */
    DEBUGGER,

    /**
     * Represents the VENV flow.
     */
    VENV,

    /**
     * Represents the MemScan flow.
     */
    MEMSCAN
}
