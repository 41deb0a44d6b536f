package com.ralrimex.mafia;

/**
 * The component implements this to fill a MafiaApp's injected members.
 */
public interface MafiaApp_GeneratedInjector {
  void injectMafiaApp(MafiaApp mafiaApp);
}
