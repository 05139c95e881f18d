/*
 * Lazily created singleton logger that forwards to BaseLogger. Each logging call, while
 * BaseLogger.enabled is set, reloads ConfigReader, stores the value read for LoggerSettings.key in
 * BaseLogger.configValue and sets BaseLogger.loggerName before delegating. Those shared static
 * fields therefore change on every log call.
 */
package com.solretix.crypto;

public class CardinalLogger extends BaseLogger {

    public volatile static CardinalLogger instance;
    
    public CardinalLogger() {
        // Construction throws once the singleton exists. Before that, a public call succeeds and
        // runs BaseLogger.init(true), but only getInstance2 stores the result in instance.
        if(instance != null){
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
        BaseLogger.init(true);
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully constructed
     * instance, and the lock stops two threads creating one at once.
     */
    public static CardinalLogger getInstance2()
    {
        if(instance == null){
            synchronized (CardinalLogger.class){
                if(instance == null){
                    instance = new CardinalLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public final void reset(){
        super.reset();
    }

    @Override
    public final LogWriter getWriter() {
        return super.getWriter();
    }

    @Override
    public final void setTag(String str){
        super.setTag(str);
    }

    @Override
    public final void logInfo(String str, String str2, String str3) {
        if(BaseLogger.enabled){
            ConfigReader.load();
            BaseLogger.configValue = ConfigReader.read(LoggerSettings.key);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.logInfo(str, str2, str3);
        }
    }

    @Override
    public final void logError(String str, String str2, String str3) {
        if(BaseLogger.enabled){
            ConfigReader.load();
            BaseLogger.configValue = ConfigReader.read(LoggerSettings.key);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.logError(str, str2, str3);
        }
    }

    public final void logError(String str, String str2){
        if(BaseLogger.enabled){
            ConfigReader.load();
            BaseLogger.configValue = ConfigReader.read(LoggerSettings.key);
            BaseLogger.loggerName = "CardinalLoggerV1";
            // This overload passes null as the third argument to the base three-argument logError.
            super.logError(str, str2, null);
        }
    }
}
