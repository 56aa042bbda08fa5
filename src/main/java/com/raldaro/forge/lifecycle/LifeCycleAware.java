package com.raldaro.forge.lifecycle;

/**
 * LifeCycleAware is merely an interface that allows forge or any component to treat different interfaces that need
 * lifecycles similarly. For example, forge gets Plugin instances that perhaps have their own "pre" and "post"
 * lifecycle methods, but still need "enable", "disable", "start", and "stop" methods to be called on.
 */
public interface LifeCycleAware {

	/**
	 * Full enable typically consists of whatever your object is doing to initialize itself.
	 *
	 * @throws LifeCycleException could result from an invalid configuration or other validation problem that could be
	 * outside of the control of the programmer.
	 */
	public void enable() throws LifeCycleException;

	/**
	 * Full disable typically consists of whatever your object is doing to dispose itself.
	 *
	 * @throws LifeCycleException could result from an invalid configuration or other validation problem that could be
	 * outside of the control of the programmer.
	 */
	public void disable() throws LifeCycleException;

	/**
	 * Full start typically consists of whatever your object is doing to begin operating. Typically used to put
	 * components into a state where they actively respond to operations, whereas enabling would only fully initialize
	 * the components at hand.
	 *
	 * @throws LifeCycleException could result from an invalid configuration or other validation problem that could be
	 * outside of the control of the programmer.
	 */
	public void start() throws LifeCycleException;

	/**
	 * Full stop typically consists of whatever your object is doing to stop it from operating. Typically used to stop
	 * components from responding to operations, whereas disabling should fully dispose of them.
	 *
	 * @throws LifeCycleException could result from an invalid configuration or other validation problem that could be
	 * outside of the control of the programmer.
	 */
	public void stop() throws LifeCycleException;

}
