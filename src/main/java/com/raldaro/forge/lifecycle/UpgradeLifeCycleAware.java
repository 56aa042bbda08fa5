package com.raldaro.forge.lifecycle;

/**
 * Does not extend LifeCycleAware; a component needing both must implement each interface.
 */
public interface UpgradeLifeCycleAware {

	/**
	 * Full disableForUpgrade does whatever a normal disable should using the new upgraded code's information, not
	 * this existing code.
	 *
	 * @throws LifeCycleException could result from an invalid configuration or other validation problem that could be
	 * outside of the control of the programmer.
	 */
	public void disableForUpgrade() throws LifeCycleException;

}
