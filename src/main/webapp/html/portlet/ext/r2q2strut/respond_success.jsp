<p>The response was accepted.</p>
